#!/usr/bin/env bash
# Quick check while mending: compiles the given .java files (and all of stubs/) against the served
# libraries and the classes of the last build/fixpoint.py run, without touching the exclusion list.
# Kotlin files are not checked here: build/fixpoint.py does that.
#   build/check.sh src/main/java/some/File.java ...
set -uo pipefail
cd "$(dirname "$0")/.."
T=target/fixpoint
[ -f $T/compile.cp ] || { echo "run build/fixpoint.py once first"; exit 2; }
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
javac -J-Xmx2g --release 17 -proc:none -nowarn -Xmaxerrs 500 -XDshould-stop.ifError=FLOW -implicit:none -encoding UTF-8 \
  -sourcepath '' -d "$out" -cp "$(cat $T/compile.cp):$T/good" "$@" $(find stubs target/generated-sources/r -name '*.java' 2>/dev/null)
