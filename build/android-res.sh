#!/usr/bin/env bash
# Prepares an Android app for a plain-Maven JVM build (no Android SDK):
#  1. explodes the AARs copied by maven-dependency-plugin (target/aar/main, target/aar/all)
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so kotlinc/javac/surefire see them
#  3. runs Debian's aapt over the app res + every main AAR's res: writes R.java for the app
#     package and for every library package (--extra-packages) and a binary resource APK
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Usage: android-res.sh <basedir> <builddir> <app package>
set -euo pipefail

BASE=$(cd "$1" && pwd)
OUT=$2
case "$OUT" in /*) ;; *) OUT="$BASE/$OUT" ;; esac
PKG=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

EXPLODED="$OUT/aar/exploded"
RDIR="$OUT/generated-sources/r"
CFG_DIR="$OUT/test-classes/com/android/tools"
rm -rf "$EXPLODED" "$RDIR"
mkdir -p "$EXPLODED" "$RDIR" "$OUT/classes" "$OUT/test-classes" "$CFG_DIR"

# unzip a jar into a classes dir, skipping signature/manifest files
unjar() { unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; }

explode() { # <aar> <classes dir>
  local aar=$1 dest=$2 name d
  name=$(basename "$aar" .aar)
  d="$EXPLODED/$name"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$dest"
  if [ -d "$d/libs" ]; then
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
  fi
  return 0
}

declare -A MAIN=()
RES_ARGS=()
PKGS=()
shopt -s nullglob
for aar in "$OUT"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  MAIN[$name]=1
  explode "$aar" "$OUT/classes"
  d="$EXPLODED/$name"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
# test-only AARs (e.g. androidx.test:monitor pulled in by Robolectric): classes only
for aar in "$OUT"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  [ -n "${MAIN[$name]:-}" ] && continue
  explode "$aar" "$OUT/test-classes"
done

# a stand-in in stubs/java replaces a served class of the same name: drop the served one
(cd "$BASE/stubs/java" && find . -name '*.java') | while read -r f; do rm -f "$OUT/classes/${f%.java}.class"; done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

# App res first (highest priority), then libraries; --auto-add-overlay lets later -S dirs add new resources.
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RDIR" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"
set +x

cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res.sh: $(ls "$OUT"/aar/main/*.aar | wc -l) main AARs, R.java for $PKG + ${#PKGS[@]} library packages"
