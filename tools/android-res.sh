#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{compile,all}.
#  1. explode each AAR; classes.jar (+ libs/*.jar) of compile-scope AARs -> target/classes, others -> target/test-classes
#  2. make the AARs' aapt2-style res digestible for Debian's aapt1 (tools/aar-res-compat.py)
#  3. aapt package: R.java of the manifest package + R.txt + binary resource apk (target/resources.ap_)
#  4. tools/gen-r.py: R.java for the extra app packages (all symbols) and each AAR package (its own R.txt symbols)
#  0. tools/src-tree.py: the sources the build compiles, less tools/left-out.txt, linked into target/src-included
#  5. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1 TARGET=$2 EXTRA_PKGS=$3 FRAMEWORK=$4
TOOLS=$(cd "$(dirname "$0")" && pwd)
ALL=$TARGET/aar/all COMPILE=$TARGET/aar/compile EXPL=$TARGET/aar/exploded RGEN=$TARGET/generated-sources/r
mkdir -p "$TARGET/classes" "$TARGET/test-classes/com/android/tools" "$EXPL"
python3 "$TOOLS/src-tree.py" "$BASE" "$TARGET/src-included"

stamp=$TARGET/aar/.exploded
if [ ! -f "$stamp" ] || [ -n "$(find "$ALL" -newer "$stamp" | head -1)" ]; then
  rm -rf "$EXPL"; mkdir -p "$EXPL"
  for f in "$ALL"/*.aar; do
    n=$(basename "$f" .aar); d=$EXPL/$n
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    if [ -f "$COMPILE/$n.aar" ]; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
  rm -rf "$TARGET"/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}
  python3 "$TOOLS/aar-res-compat.py" "$EXPL" "$TARGET/aar/res-compat" "$FRAMEWORK"
  touch "$stamp"
fi

res_args=()
for d in "$TARGET"/aar/res-compat/*/; do res_args+=(-S "$d/res"); done
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
pkg=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)

rm -rf "$RGEN"; mkdir -p "$RGEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$RGEN" --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"
python3 "$TOOLS/gen-r.py" "$TARGET/R.txt" "$EXPL" "$RGEN" "$pkg" "$EXTRA_PKGS"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
