#!/usr/bin/env bash
# Puts the classes of the unpacked AARs on the class path and makes R and the resource APK with aapt.
# Usage: android-resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
aars=$target/aar-unpacked
mkdir -p "$aars"

# Each AAR once: its classes, jars, resources and manifest.
for aar in $(find "$target/aar" -name '*.aar' | sort); do
  dir=$aars/${aar#"$target/aar/"}
  dir=${dir%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  # aapt (v1) reads <id name="x"/> only in its long form, and its framework has no android:lStar.
  [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"/d' {} +
done

# AAR classes: the test ones beside the tests, the rest beside the app's own. Each build starts
# from these alone, so no class of an earlier build is left behind.
if [ ! -f "$target/aar-classes.stamp" ] || [ ! -d "$target/aar-classes" ] || [ -n "$(find "$aars" -type d -newer "$target/aar-classes.stamp" | head -1)" ]; then
  rm -rf "$target/aar-classes" "$target/aar-test-classes"
  find "$aars" -name '*.jar' | sort | while read -r jar; do
    case $jar in
      */androidx/test/*) unzip -qo "$jar" -d "$target/aar-test-classes" -x 'META-INF/*' ;;
      *) unzip -qo "$jar" -d "$target/aar-classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' ;;
    esac
  done
  touch "$target/aar-classes.stamp"
fi
rm -rf "$target/classes" "$target/test-classes"
cp -r "$target/aar-classes" "$target/classes"
cp -r "$target/aar-test-classes" "$target/test-classes"

# R for the app and for every library that has resources, from one merged resource table.
res_args=(-S src/main/res)
packages=()
for manifest in $(find "$aars" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  case $dir in */androidx/test/*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$target/src" "$target/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$target/src" --extra-packages "$extra" -F "$target/android/resources.ap_"

# Robolectric reads the app's manifest and resource APK from here.
config=$target/classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
cat > "$config" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=pro.arora.mobile.multiplatform
PROPS
