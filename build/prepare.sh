#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): puts the AARs' classes on the class path, copies the
# sources that compile (src/main/java less build/excluded-sources.txt), and links the resources with aapt v1.
set -euo pipefail
T=${1:-target}
cd "$(dirname "$0")/.."
ROOT=$PWD
case $T in /*) ;; *) T=$ROOT/$T ;; esac
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar"

# 1. AARs: classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes).
unpack() { # aar, classes folder
  local name dir
  name=$(basename "$1" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" || true; done
    touch "$dir/.done"
  fi
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
find "$T/classes" "$T/test-classes" -name module-info.class -delete
rm -rf "$T/classes/META-INF/versions" "$T/test-classes/META-INF/versions"

# 2. The sources that compile.
rm -rf "$T/included-src"; mkdir -p "$T/included-src"
cp -rp src/main/java/. "$T/included-src/"
# EXCLUDED_SOURCES may name another list (a developer's try of what would compile).
grep -v '^\s*\(#\|$\)' "${EXCLUDED_SOURCES:-build/excluded-sources.txt}" | while read -r f; do rm -f "$T/included-src/$f"; done

# 3. Library res, rewritten where aapt v1 rejects aapt2-only forms (same meaning).
LIBRES=(); PACKAGES="com.zenvono:lib.page.core"
for a in "$T"/aars/main/*.aar; do
  dir="$T/aar/$(basename "$a" .aar)"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && PACKAGES="$PACKAGES:$pkg"
  if [ -d "$dir/res" ]; then
    if [ ! -d "$dir/res-v1" ]; then
      cp -r "$dir/res" "$dir/res-v1"
      find "$dir/res-v1" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    fi
    LIBRES+=(-S "$dir/res-v1")
  fi
done
# ids used before their @+id (material): declare every @+id once, given last.
mkdir -p "$T/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar/*/res-v1 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/ids-res/values/all_ids.xml"

# 4. aapt: R.java for the app, com.zenvono, lib.page.core and every library; the resource package for Robolectric.
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${LIBRES[@]}" \
  -S "$T/ids-res" "${ASSETS[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$PACKAGES" -F "$T/resources.ap_"

# 5. Robolectric's binary resource mode reads this from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lanvitro.indengsafety
EOF
