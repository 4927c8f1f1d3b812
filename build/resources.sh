#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aars (classes.jar into the class folders, res for aapt) and runs
# Debian's aapt over the app's resources and the libraries' to write every R class with final ids and the
# resource package that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
T=$(cd "$1" && pwd); top=$(cd "$(dirname "$0")/.." && pwd)
X=$T/aar-x; GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$X" "$GEN"
res=(-S "$top/src/main/res"); pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$X/$name
  case "$name" in monitor-*|espresso-idling-resource-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then
      unzip -qq -o "$d/classes.jar" -d "$d/classes" -x 'META-INF/*' 2>/dev/null || true
      grep -rlq 'android/support/' "$d/classes" && java "$top/build/Jetify.java" "$d/classes"
      cp -r "$d/classes/." "$dest/"
    fi
    for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && unzip -qq -o "$lib" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; done
    # aapt v1 rejects <id name="x"/> in values; the same resource written as an item passes.
    [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ralmetec.lxapp
PROPS
