#!/bin/bash
# Called by Maven (exec-maven-plugin), see pom.xml. Needs bash, unzip (or the JDK's slower `jar`), and Debian's aapt.
#
#   android-prepare.sh main <target-dir> <classes-dir> <manifest> <res-dir> <assets-dir> <framework-res.apk> <aapt>
#       unpacks target/aar-files/*.aar (main scope, copied there by maven-dependency-plugin)
#       into target/aar/<name>/, merges each classes.jar and libs/*.jar into <classes-dir>,
#       then runs aapt once over the app's res/ + assets/ and every AAR's res/ + assets/, writing
#       R.java (app package + one R per AAR package) to target/generated-sources/r
#       and the binary resource apk target/resources.ap_ that Robolectric loads.
#   android-prepare.sh test <target-dir> <test-classes-dir>
#       same unpack/merge for test-scope AARs (target/aar-test-files -> <test-classes-dir>).
set -euo pipefail

mode=$1
target=$2
classes=$3

extract() {            # $1 = zip/jar/aar, $2 = destination dir
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else                   # slower fallback: one JVM per archive
    (cd "$2" && jar xf "$1")
  fi
}

unpack_and_merge() {   # $1 = dir with *.aar files, $2 = unpack root, $3 = classes dir
  local files=$1 root=$2 out=$3 aar name dir jar
  mkdir -p "$root" "$out"
  shopt -s nullglob
  for aar in "$files"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$root/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      extract "$aar" "$dir"
      touch "$dir/.unpacked"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
}

case "$mode" in
  main)
    manifest=$4 res=$5 assets=$6 framework=$7 aapt=${8:-aapt}
    unpack_and_merge "$target/aar-files" "$target/aar" "$classes"
    res_args=(-S "$res")              # app first: the first -S wins on a clash
    asset_args=()
    [ -d "$assets" ] && asset_args+=(-A "$assets")
    pkgs=()
    for dir in "$target"/aar/*/; do
      dir=${dir%/}
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ] && asset_args+=(-A "$dir/assets")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    done
    pkgs+=(com.zhy.autolayout)          # the layouts' autolayout attributes; ShareActivity reads its R
    extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
    gen="$target/generated-sources/r"
    rm -rf "$gen"; mkdir -p "$gen"
    cmd=("$aapt" package -f -m --auto-add-overlay
         -M "$manifest" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"}
         -I "$framework"
         -J "$gen" -F "$target/resources.ap_"
         --extra-packages "$extra")
    echo "[android-prepare] ${cmd[*]}" > "$target/aapt-command.txt"
    "${cmd[@]}"
    # the app checks in its com.zy.lcpassenger.Manifest (the JPush permission): keep that one
    find "$gen" -name Manifest.java -delete
    ;;
  test)
    unpack_and_merge "$target/aar-test-files" "$target/aar-test" "$classes"
    ;;
  *) echo "usage: $0 main|test ..." >&2; exit 2 ;;
esac
