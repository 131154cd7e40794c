#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (target/aar, target/test-aar) onto the
# class paths, then runs Debian's aapt to make R for the app and each AAR, and target/resources.ap_.
set -euo pipefail
target=$1
base=$(dirname "$target")
res_args=()
packages=()

unpack() { # $1 folder of AARs, $2 classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/unpacked/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ "$1" = "$target/aar" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
}

unpack "$target/aar" "$target/classes"
mkdir -p "$target/test-aar"
for aar in "$target"/test-aar/*.aar; do # test AARs that the app's own AARs don't already give
  [ -e "$target/aar/$(basename "$aar")" ] && rm -f "$aar"
done
unpack "$target/test-aar" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
