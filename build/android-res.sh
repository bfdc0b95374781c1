#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their classes
# into target/classes, and runs Debian's aapt over src/main/res + every AAR's res to make
#   $T/generated-sources/r/**/R.java   (app package + --extra-packages of every library with res)
#   $T/resources.ap_                    (binary resources and assets for Robolectric)
#   $T/classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
AARF=$T/aar-files; AARS=$T/aars; GEN=$T/generated-sources/r; CLS=$T/classes
# framework resources for aapt -I: Debian's android-framework-res (API 29)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$AARS" "$GEN" "$CLS"

res_args=(-S src/main/res)
pkgs=()
for f in "$AARF"/*.aar; do
  name=$(basename "$f" .aar)
  d=$AARS/$name
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    # AAR res is compiled for aapt2; three aapt2-only forms that Debian's aapt (1) rejects are rewritten:
    #   <id name="x"/> -> <item type="id" name="x"/>   (lifecycle, savedstate)
    #   <attr format=".." name="android:x"/> -> no format   (constraintlayout 2.0.4)
    #   a forward "@id/x" in a layout -> "@+id/x"   (material 1.4.0)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  # classes.jar and libs/*.jar go straight into target/classes (Maven puts no AAR on a class path)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLS"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"

mkdir -p "$CLS/com/android/tools"
cat > "$CLS/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=org.dorrolio.idcard
PROPS
echo "android-res: $(ls "$AARF" | wc -l) AARs, R for org.dorrolio.idcard + ${#pkgs[@]} library packages"
