#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar/, puts their
# classes on the class path, compiles res/ with Debian's aapt into R classes and a resources apk,
# and writes the test config through which Robolectric finds that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$PWD/target"
framework=/usr/share/android-framework-res/framework-res.apk
manifest="$PWD/src/main/AndroidManifest.xml"

# unpack $1/*.aar into target/unpacked/$2/<name>/ and their classes into $3
unpack() {
  local from=$1 kind=$2 classes=$3 aar name dir
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # a test AAR that the app itself has is already on the class path
    if [ "$kind" = test ] && [ -e "$target/aar/main/$name.aar" ]; then continue; fi
    dir="$target/unpacked/$kind/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; fi
    done
  done
}
unpack "$target/aar/main" main "$target/classes"
unpack "$target/aar/test" test "$target/test-classes"

# aapt: the app's res first (the first wins), then each AAR's; an R for every package with resources
args=(-S src/main/res)
packages=com.pelbelia.common
for dir in "$target"/unpacked/main/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$manifest" "${args[@]}" -A src/main/assets -I "$framework" \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric reads this to find the app's resources and manifest
config="$target/generated-test-resources/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.application.powercar
EOF
