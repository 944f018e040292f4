#!/usr/bin/env bash
# Starts the app in Robolectric, its host, against the stand-in exchange server on 127.0.0.1, and
# saves a picture of the screen it reaches as target/screen.png (see src/test/java/.../StartApp).
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/aars.sh
mvn -B -q test -Dtest=StartApp || true
grep -h "screen saved" target/surefire-reports/jp.torreza.android.StartApp-output.txt 2>/dev/null || { echo "the start failed: see target/surefire-reports/jp.torreza.android.StartApp.txt"; exit 1; }
