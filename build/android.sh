#!/bin/bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. unpack each AAR that maven-dependency-plugin copied (main + test-only),
#  2. put its classes.jar (and libs/*.jar) classes into target/classes (main AARs)
#     or target/test-classes (test-only AARs), so kotlinc, javac and surefire see them,
#  3. run Debian's aapt over the app's res/ plus every AAR's res/, writing R.java for
#     the app package and every library package, and the resource package (.ap_)
#     that Robolectric loads (binary resources mode),
#  4. copy the app's sources to APP_SRC less the pom's list of sources that don't compile yet.
# usage: android.sh SRC_MAIN AAR_FILES AAR_DIR CLASSES TEST_CLASSES R_DIR AP_OUT FRAMEWORK_RES JAVA_SRC APP_SRC EXCLUDED
set -euo pipefail
src=$1 aar_files=$2 aar_dir=$3 classes=$4 test_classes=$5 rdir=$6 ap=$7 fw=$8 java_src=$9 app_src=${10} excluded=${11-}

rm -rf "$app_src"; mkdir -p "$app_src"
cp -r "$java_src"/. "$app_src"/
for f in $excluded; do rm -f "$app_src/$f"; done

unpack() {   # unpack AARs of $1 into $aar_dir/NAME and their classes into $2
  local from=$1 to=$2 f name d j
  mkdir -p "$to"
  for f in "$from"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    d=$aar_dir/$name
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$j" ]; then unzip -qq -o "$j" -d "$to"; fi
      done
      touch "$d"
    fi
  done
}
unpack "$aar_files/main" "$classes"
unpack "$aar_files/test" "$test_classes"

res_args=(-S "$src/res")      # the first -S wins; the rest are overlays
pkgs=()
for d in "$aar_dir"/*/; do
  d=${d%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [[ " ${pkgs[*]-} " != *" $pkg "* ]] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}"):tv.melnolia.android.digi2go   # the app's second R package

rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$ap")"

aapt package -f -m --auto-add-overlay \
  -M "$src/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$fw" \
  -J "$rdir" \
  --extra-packages "$extra" \
  -F "$ap"
