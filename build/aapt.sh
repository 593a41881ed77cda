#!/usr/bin/env bash
# Unpacks the AARs that the build copied, then compiles the app's resources with the unpacked AARs' resources (Debian's aapt): writes R for the manifest's package,
# the same ids under com.dorrilix.aik and under each AAR's package, the resource package that Robolectric loads, and
# Robolectric's test_config.properties.
set -euo pipefail
framework=$1
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
res=$(mktemp -d "$target/res.XXXX")
gen=$(mktemp -d "$target/r.XXXX")
mkdir -p "$target/generated-sources" "$target/test-classes/com/android/tools"
args=() packages=com.dorrilix.aik
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  if [ ! -f "$aar/classes.jar" ] || [ "$aar/aar.zip" -nt "$aar/classes.jar" ]; then
    unzip -qo "$aar/aar.zip" -d "$aar" && touch "$aar/classes.jar"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$res/$name"
  # aapt v1 wants <item type="id"> where newer AARs write <id> in values files
  find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
  # framework-res.apk predates android:lStar (API 31): drop it; R below gives its index to core's own lStar
  find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
  args+=(-S "$res/$name")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${args[@]}" $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
  --extra-packages "$packages" -J "$gen" -F "$gen/app.ap_"
find "$gen" -name R.java -exec sed -i 's/^\(\s*public static final int ColorStateListItem\)_lStar = \([0-9]*\);/&\n\1_android_lStar = \2;/' {} +
rm -rf "$target/generated-sources/r" && mv "$gen/app.ap_" "$target/app.ap_" && mv "$gen" "$target/generated-sources/r"
rm -rf "$res"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=top.lanreno.zymk
CONF
