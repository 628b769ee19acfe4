#!/usr/bin/env bash
# Makes R (app and library packages) and the resource package that Robolectric loads, with
# Debian's aapt, from src/main/res and the res/ of every unpacked AAR. Args: ROOT AARDIR TARGET.
set -euo pipefail
root=$1 aars=$2 target=$3
args=() pkgs=()
for d in "$aars"/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg")
done
mkdir -p "$target/generated-sources/r" "$target/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${args[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.seldavex.plugpdf.sample
PROPS
