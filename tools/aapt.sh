#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, then compiles the app's resources plus
# every AAR's res/ with Debian's aapt (aapt1).
#   usage: tools/aapt.sh <project basedir> <build dir> <java.home>
# Reads : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
#         <build>/aar/{main,test}/*.aar   (copied by maven-dependency-plugin copy-dependencies)
# Writes: <build>/aar/{main,test}/<name>/  (unpacked AAR: classes.jar, res/, AndroidManifest.xml, ...)
#         <build>/generated-sources/aapt/**/R.java  (app R + one R per library package; final ids)
#         <build>/aapt/resources.ap_                (resource package that Robolectric loads)
set -euo pipefail
base=$1 build=$2 java_home=$3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unpack (maven-dependency-plugin has no unarchiver for the .aar extension): unzip if installed
#    (fast), else the JDK's jar tool (always there, ~0.15 s per AAR)
for aar in "$build"/aar/main/*.aar "$build"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  [ "$dir/.unpacked" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  if command -v unzip >/dev/null; then unzip -qo "$aar" -d "$dir"
  else (cd "$dir" && "$java_home/bin/jar" xf "$aar"); fi
  touch "$dir/.unpacked"
done

# 2. aapt: app res first (first -S wins on conflicts), then each library's res as an overlay;
#    --extra-packages gives every library package its own R class with the same (final) ids
manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
res_args=(-S "$base/src/main/res")
pkgs=()
for dir in "$build"/aar/main/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue   # no resources -> no R needed
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  case " ${pkgs[*]-} " in *" $pkg "*) ;; *) [ "$pkg" = "$app_pkg" ] || pkgs+=("$pkg") ;; esac
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

gen=$build/generated-sources/aapt
out=$build/aapt/resources.ap_
stamp=$build/aapt/.stamp
cmd=(aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" "${res_args[@]}"
     ${asset_args[@]+"${asset_args[@]}"} --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$out")

# up to date? same command line and no input newer than the last run (keeping R.java untouched
# spares the compiler plugin a full recompile)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "${cmd[*]}" ] && [ -d "$gen" ] && [ -f "$out" ] &&
   [ -z "$(find "$0" "$manifest" "$base/src/main/res" ${asset_args[@]+"${asset_args[1]}"} \
            "$build"/aar/main/*/.unpacked -newer "$stamp" -print -quit)" ]; then
  echo "aapt: resources up to date"
  exit 0
fi
rm -rf "$gen" "$stamp"
mkdir -p "$gen" "$(dirname "$out")"
echo "+ ${cmd[*]}"
"${cmd[@]}"
echo "${cmd[*]}" > "$stamp"
