#!/usr/bin/env bash
# Placeholder resources for every R name the sources use (build/res-placeholders.py), then R as the
# Maven build makes it (aapt, and R.navigation beside R.xml) into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build/res-placeholders.py
R=target/generated-sources/r; mkdir -p $R target/closure
aapt package -f -m --auto-add-overlay --non-constant-id \
  --extra-packages com.zenlabex.android.kycasm:com.zenlabex.android.nc7000_3a_fs.fsasm:com.zenlabex.android.nc7000_3a_fs.fsclient \
  -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J $R -F target/closure/resources.ap_
find $R -name R.java | while read -r f; do
  python3 -c 'import re,sys; p=sys.argv[1]; r=open(p).read(); open(p,"w").write(re.sub(r"public static final class xml (\{[^}]*\})", lambda m: m.group(0)+"\n    public static final class navigation "+m.group(1), r, count=1))' "$f"
done
