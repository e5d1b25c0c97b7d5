#!/usr/bin/env bash
# Build step run by Maven before android-prep: lays the sources that the build compiles into
# target/build-src (hard links): everything under src/main/java and stubs/, less the files that
# tools/excluded-sources.txt names (paths relative to src/main/java; '#' starts a comment).
#
# usage: select-sources.sh <project.basedir> <project.build.directory> [excluded-list]
set -euo pipefail
BASE=$1
TARGET=$2
OUT=$TARGET/build-src
LIST=${3:-$BASE/tools/excluded-sources.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -al "$BASE/stubs/." "$OUT/"
find "$OUT" -type f ! -name '*.kt' ! -name '*.java' -delete
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r f; do
    f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
    [ -n "$f" ] || continue
    rm -f "$OUT/$f"; n=$((n + 1))
  done < "$LIST"
fi
echo "select-sources: $(find "$OUT" -type f | wc -l) source files, $n left out by tools/excluded-sources.txt"
