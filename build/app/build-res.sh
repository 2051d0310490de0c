#!/bin/bash
# build-res.sh APP_DIR AARS_DIR SRC_MAIN (SRC_MAIN holds AndroidManifest.xml and res/)
# Runs Debian's aapt (v1) over the app's res/ plus every unpacked AAR's res/ and writes
#   APP_DIR/target/generated-sources/aapt/**/R.java   (app package + every library package with resources)
#   APP_DIR/target/aapt/resources.ap_                 (binary resource APK for Robolectric)
#   APP_DIR/target/generated-test-resources/aapt/com/android/tools/test_config.properties
set -euo pipefail
app=$(cd "$1" && pwd); aars=$(cd "$2" && pwd); main=$(cd "$3" && pwd)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
work=$app/target/aapt
gen=$app/target/generated-sources/aapt
cfg=$app/target/generated-test-resources/aapt/com/android/tools
rm -rf "$work" "$gen" "$cfg"; mkdir -p "$work/res" "$gen" "$cfg"

sargs=(); pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/res/$n"
  sargs+=(-S "$work/res/$n")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# --- patches for aapt v1 ---
# resource dirs for API 31+ use attributes the API-29 framework-res does not know
find "$work/res" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[1-9][^/]*' -exec rm -rf {} +
# <id name="x"/>  ->  <item type="id" name="x"/>
find "$work/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
# a format= on an android: attr inside a styleable re-defines it for aapt v1 (constraintlayout 2.0.4)
find "$work/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
# @id/ used before its @+id/ definition
for f in material_clock_period_toggle.xml material_timepicker_dialog.xml; do
  [ -f "$work/res/material/layout/$f" ] && sed -i 's#"@id/#"@+id/#g' "$work/res/material/layout/$f"
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" \
  -S "$main/res" "${sargs[@]}" -A "$main/assets" \
  -I "$FRAMEWORK" \
  -J "$gen" --extra-packages "$extra" \
  -F "$work/resources.ap_"

# aapt writes a full 2 MB copy of R.java for every --extra-packages package. Library bytecode only does
# getstatic LIB.R$type.name, and JVM field resolution also searches superclasses, so each library R
# becomes a stub whose nested classes extend the app's (made non-final) nested R classes.
appR=$gen/org/welrero/R.java
types=$(sed -n 's/^ *public static final class \([a-z_]*\) {.*/\1/p' "$appR")
sed -i 's/public static final class/public static class/' "$appR"
for p in "${pkgs[@]}"; do
  f=$gen/${p//.//}/R.java
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends org.welrero.R.$t {}"; done
    echo "}"; } > "$f"
done

cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=org.welrero
PROPS
echo "build-res: R.java for org.welrero + ${#pkgs[@]} library packages; $(du -h "$work/resources.ap_" | cut -f1) resources.ap_"
