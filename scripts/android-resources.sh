#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, compiles the app's
# and their resources with Debian's aapt into R sources and a resource apk, and tells Robolectric
# where these are (com/android/tools/test_config.properties).
set -euo pipefail
out=$1 classes=$2 test_classes=$3
base=$(cd "$(dirname "$0")/.." && pwd)
package=com.lordetix.travel.navigaton.satelliteview.location
mkdir -p "$out/unpacked" "$out/gen" "$classes" "$test_classes/com/android/tools"
res=() packages=()
for aar in "$out"/aars/*.aar; do
    dir="$out/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        # Some AARs declare ids as <id name="x"/>, which this aapt rejects.
        if [ -d "$dir/res" ]; then
            { grep -rlZ '<id name=' "$dir/res" || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
        fi
    fi
    [ -f "$dir/classes.jar" ] && unzip -qn "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/resources.ap_"
{
    echo "android_resource_apk=$out/resources.ap_"
    echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
    [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
    echo "android_custom_package=$package"
} > "$test_classes/com/android/tools/test_config.properties"
