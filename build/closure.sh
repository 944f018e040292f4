#!/usr/bin/env bash
# The compile closure of the jobs: javac on the root files (default: build/closure-roots.txt, the app's
# start and every screen and SDK entry that JOBS.md names) with the whole source tree on the source
# path, so every class they reach is compiled from source; errors are counted per file.
# `-k` first compiles every Kotlin file of the tree (left-out ones too; a .kt with errors is dropped
# and named) into target/closure/kotlin, which javac then sees: run with -k again after a .kt changes.
# `-r` first adds placeholder resources for new R names and makes R again (build/make-r.sh).
#   build/closure.sh [-r] [-k] [-o LOG] [ROOT.java ...]      errors: LOG (default target/closure/errors.log)
set -uo pipefail
cd "$(dirname "$0")/.."
T=target/closure
mkdir -p $T
[ -f target/fixpoint/compile.cp ] || { echo "run build/fixpoint.py once first"; exit 2; }
CP=$(cat target/fixpoint/compile.cp)
K=0; LOG=$T/errors.log
while [ $# -gt 0 ]; do
  case "$1" in -k) K=1; shift;; -r) bash build/make-r.sh >/dev/null; shift;; -o) LOG=$2; shift 2;; *) break;; esac
done
if [ $K = 1 ] || [ ! -d $T/kotlin ]; then
  W=$(mktemp -d $T/k.XXXX)
  find src/main/java stubs target/generated-sources/r -name '*.kt' -o -name '*.java' | grep -v '\.2\.java$' > $W/sources
  : > $W/dropped
  for round in 1 2 3 4 5; do   # a .kt file with errors is dropped, the rest compiled again
    rm -rf $W/out
    { echo -d; echo $W/out; echo -jvm-target; echo 17; echo -nowarn; echo -no-stdlib; echo -no-reflect; echo -cp; echo "$CP"
      grep -vxFf $W/dropped $W/sources; } > $W/args
    java -Xmx6g -cp "$(cat target/fixpoint/kotlinc.cp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @$W/args > $W/log 2>&1 && break
    bad=$(grep -E '^src/.*\.kt:[0-9]+:[0-9]+: error' $W/log | cut -d: -f1 | sort -u)
    [ -n "$bad" ] || { echo "kotlin failed without a file to blame ($W/log)"; break; }
    cat $W/log >> $W/all.log
    grep -E '^src/.*\.kt:[0-9]+:[0-9]+: error' $W/log | cut -d: -f1 | sort | uniq -c | sed 's/^/kotlin drops /'
    echo "$bad" >> $W/dropped
  done
  cp $W/all.log $T/kotlin.log 2>/dev/null || : > $T/kotlin.log
  rm -rf $T/kotlin.old; [ -d $T/kotlin ] && mv $T/kotlin $T/kotlin.old; mv $W/out $T/kotlin; rm -rf $W $T/kotlin.old
  echo "kotlin errors of dropped files: $T/kotlin.log"
fi
[ $# -gt 0 ] || set -- $(grep '\.java$' build/closure-roots.txt)
C=$(mktemp -d); trap 'rm -rf "$C"' EXIT
javac -J-Xmx3g --release 17 -proc:none -nowarn -Xmaxerrs 100000 -implicit:class -encoding UTF-8 -Xprefer:source \
  -sourcepath src/main/java:stubs:target/generated-sources/r -d $C -cp "$CP:$T/kotlin" "$@" > $LOG 2>&1
echo "javac: $(grep -c ': error' $LOG) errors in $(grep ': error' $LOG | cut -d: -f1 | sort -u | wc -l) files ($LOG)"
