#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET_DIR/aar-files (classes.jar into the classes folder, which is on
# the compile and test class paths; res/, assets/ and the manifest for aapt), then makes R.java for the app's package
# and each AAR's package, and the packaged resources that Robolectric reads, with Debian's aapt.
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
out=$target/generated-sources/r
mkdir -p "$out" "$target/classes"
args=(-S "$root/src/main/res")
packages=()
for file in "$target"/aar-files/*.aar; do
    aar=$target/aar/$(basename "$file" .aar)
    if [ ! -d "$aar" ]; then
        mkdir -p "$aar"
        unzip -q -o "$file" 'classes.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$aar" 2>/dev/null || true
        [ -f "$aar/classes.jar" ] && unzip -q -o "$aar/classes.jar" -d "$target/classes"
        [ -d "$aar/res" ] && python3 "$root/build-tools/aapt1_values.py" "$aar/res"
    fi
    [ -d "$aar/res" ] && args+=(-S "$aar/res")
    [ -d "$aar/assets" ] && args+=(-A "$aar/assets")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${args[@]}" --extra-packages "$extra" \
    -J "$out" -F "$target/resources.ap_"
