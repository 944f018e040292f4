#!/usr/bin/env bash
# Installs the classes.jar of each served AAR the build uses into the local Maven repository as
# GROUP:ARTIFACT-classes:VERSION, since Maven puts no AAR on a class path by itself.
set -euo pipefail
repo=$(mvn -q help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null || echo "$HOME/.m2/repository")
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
for gav in io.reactivex.rxjava3:rxandroid:3.0.2 io.insert-koin:koin-android:3.5.6 androidx.test:monitor:1.8.0; do
  IFS=: read -r g a v <<<"$gav"
  [ -f "$repo/${g//.//}/$a-classes/$v/$a-classes-$v.jar" ] && continue
  (cd "$work" && mvn -q -B dependency:copy -Dartifact="$g:$a:$v:aar" -DoutputDirectory="$work" -Dmdep.stripVersion=true)
  unzip -q -o "$work/$a.aar" classes.jar -d "$work/$a"
  (cd "$work" && mvn -q -B install:install-file -Dfile="$work/$a/classes.jar" -DgroupId="$g" -DartifactId="$a-classes" -Dversion="$v" -Dpackaging=jar)
done
