#!/usr/bin/env bash
# Links src/main/res with the unpacked AARs' res through Debian's aapt (v1), writes the R classes
# and the resource apk, puts the AARs' classes on the class path (target/classes) and tells
# Robolectric where the app is (com/android/tools/test_config.properties).
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
for aar in "$aars"/*.aar; do
  rm -rf "${aar%.aar}" && mkdir -p "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
# aapt v1 does not read <id name="x"/>; the same id as an item does.
find "$aars" -path '*/res/values/values.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
res=() pkgs=()
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  [ -f "$aar/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
for jar in "$aars"/*/classes.jar; do
  (cd "$target/classes" && unzip -qo "$jar")
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.valvirel.khfortuneallinone
PROPS
