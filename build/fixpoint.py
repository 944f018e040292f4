#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt, the one list of first-commit sources the build leaves out.

It tries to bring every listed source (or only those given as arguments) into the build: Kotlin
first, then javac, as Maven does, against the compile class path, stubs/ and R. A file with an
error goes back on the list, and the rest is compiled again until nothing fails. A file that was
in the build and fails now is reported: the list only shrinks, so mend that file instead.

  build/fixpoint.py                 try everything on the list
  build/fixpoint.py PATH...         try only these (paths under src/main/java, or folders)
It makes R from src/main/res first, as the Maven build does.
"""
import os, re, subprocess, sys, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
SRC = 'src/main/java'
LIST = 'build/excluded-sources.txt'
T = 'target/fixpoint'
os.makedirs(T, exist_ok=True)
# One run at a time: the list and target/fixpoint are shared by everyone working in this tree.
import fcntl
_lock = open(T + '.lock', 'w')
fcntl.flock(_lock, fcntl.LOCK_EX)


def classpath(pom, out):
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(pom):
        subprocess.run(['mvn', '-q', '-B', '-f', pom, 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + os.path.abspath(out)], check=True)
        os.utime(out)
    return open(out).read().strip()


def kotlinc_cp():
    pom = T + '/kotlinc.pom'
    if not os.path.exists(pom):
        open(pom, 'w').write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                             '<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency>'
                             '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
                             '<version>2.1.21</version></dependency></dependencies></project>')
    return classpath(pom, T + '/kotlinc.cp')


def files_under(d, exts=('.java', '.kt')):
    out = []
    for root, _, names in os.walk(d):
        for n in names:
            if n.endswith(exts):
                out.append(os.path.join(root, n))
    return sorted(out)


# R, as the Maven build makes it: aapt, then R.navigation beside R.xml.
RDIR = 'target/generated-sources/r'
os.makedirs(RDIR, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--extra-packages',
                'com.zenlabex.android.kycasm:com.zenlabex.android.nc7000_3a_fs.fsasm:com.zenlabex.android.nc7000_3a_fs.fsclient',
                '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-I', '/usr/share/android-framework-res/framework-res.apk',
                '-J', RDIR, '-F', T + '/resources.ap_'], check=True)
for root, _, names in os.walk(RDIR):
    if 'R.java' in names:
        rp = os.path.join(root, 'R.java')
        r = open(rp).read()
        r = re.sub(r'public static final class xml (\{[^}]*\})',
                   lambda m: m.group(0) + '\n    public static final class navigation ' + m.group(1), r, count=1)
        open(rp, 'w').write(r)

listed = [l.strip() for l in open(LIST) if l.strip()]
all_src = [os.path.relpath(p, SRC) for p in files_under(SRC)]
in_build = set(all_src) - set(listed)
if len(sys.argv) > 1:
    wanted = set()
    for a in sys.argv[1:]:
        a = os.path.relpath(a, SRC) if a.startswith(SRC) else a.rstrip('/')
        wanted |= {p for p in listed if p == a or p.startswith(a + '/')}
else:
    wanted = set(listed)
cand = in_build | wanted
extra = files_under('stubs') + files_under('target/generated-sources/r')
cp = classpath('pom.xml', T + '/compile.cp')
ERR = re.compile(r'^(?:e: (?:file://)?)?([^: ][^:]*\.(?:java|kt)):(\d+)(?::\d+)?[: ]')


def bad_files(output):
    bad = set()
    for line in output.splitlines():
        m = ERR.match(line)
        if m and ('error' in line or line.startswith('e: ')):
            bad.add(os.path.relpath(os.path.join(top, m.group(1)), top))
    return bad


def run_kotlin(kt, java):
    out = T + '/kotlin'
    subprocess.run(['rm', '-rf', out])
    if not kt and not any(e.endswith('.kt') for e in extra):
        return set(), ''
    with tempfile.NamedTemporaryFile('w', suffix='.args', delete=False) as f:
        f.write('\n'.join(['-d', out, '-jvm-target', '17', '-nowarn', '-no-stdlib', '-no-reflect', '-cp', cp] +
                          [os.path.join(SRC, p) for p in sorted(kt)] + [os.path.join(SRC, p) for p in sorted(java)] + extra))
    r = subprocess.run(['java', '-Xmx6g', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + f.name],
                       capture_output=True, text=True)
    bad = bad_files(r.stderr + r.stdout)
    if r.returncode != 0 and not bad:
        open(T + '/kotlin.log', 'w').write(r.stderr + r.stdout)
        sys.exit('Kotlin failed without a file to blame (see %s/kotlin.log); the list is unchanged' % T)
    return bad, r.stderr


def run_javac(java):
    out = T + '/classes'
    subprocess.run(['rm', '-rf', out])
    os.makedirs(out)
    with tempfile.NamedTemporaryFile('w', suffix='.args', delete=False) as f:
        f.write('\n'.join([os.path.join(SRC, p) for p in sorted(java)] + [e for e in extra if e.endswith('.java')]))
    r = subprocess.run(['javac', '-J-Xmx8g', '--release', '17', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
                        '-XDshould-stop.ifError=FLOW', '-implicit:none', '-encoding', 'UTF-8', '-sourcepath', '',
                        '-d', out, '-cp', cp + ':' + T + '/kotlin', '@' + f.name], capture_output=True, text=True)
    if re.search(r'^(?:javac: )?error: ', r.stderr, re.M):
        open(T + '/last.log', 'w').write(r.stderr)
        sys.exit('javac failed without a file to blame (see %s/last.log); the list is unchanged' % T)
    return bad_files(r.stderr), r.stderr


rounds = 0
kotlin_done = None
if os.path.exists(T + '/first-round.log.tmp'):
    os.remove(T + '/first-round.log.tmp')
while True:
    rounds += 1
    # Sources may come and go while this runs (others work in the tree): take what is there now.
    cand = {p for p in cand if os.path.exists(os.path.join(SRC, p))}
    extra = [e for e in extra if os.path.exists(e)] + [e for e in files_under('stubs') if e not in extra]
    kt = {p for p in cand if p.endswith('.kt')}
    java = cand - kt
    # Kotlin again only when its sources changed or a dropped Java class may be one it uses.
    need_kotlin = kotlin_done is None or kt != kotlin_done[0]
    if not need_kotlin:
        names = {os.path.splitext(os.path.basename(p))[0] for p in kotlin_done[1] - java}
        texts = [open(os.path.join(SRC, p), encoding='utf-8', errors='replace').read() for p in kt]
        need_kotlin = any(re.search(r'\b%s\b' % re.escape(n), t) for n in names for t in texts)
    kotlin_done = (kt, java)
    if need_kotlin:
        bad, log = run_kotlin(kt, java)
        open(T + '/kotlin.log', 'w').write(log)
        bad_kt = {p for p in bad if p.startswith(SRC + '/') and p.endswith('.kt')}
        other = bad - bad_kt
        if any(not p.startswith(SRC + '/') for p in other):
            open(T + '/last.log', 'w').write(log)
            sys.exit('errors outside src/main/java (see %s/last.log): %s' % (T, sorted(p for p in other if not p.startswith(SRC))[:20]))
        if bad_kt:
            cand -= {os.path.relpath(p, SRC) for p in bad_kt}
            print('round %d: kotlin drops %d' % (rounds, len(bad_kt)), flush=True)
            continue
    bad, log = run_javac(java)
    open(T + '/last.log', 'w').write(log)
    if not os.path.exists(T + '/first-round.log.tmp'):
        # The first javac round sees every file tried at once: its errors, file by file, are the
        # census of what still keeps each one out.
        open(T + '/first-round.log.tmp', 'w').write(log)
    outside = [p for p in bad if not p.startswith(SRC + '/')]
    if outside:
        sys.exit('errors outside src/main/java (see %s/last.log): %s' % (T, sorted(outside)[:20]))
    if not bad and re.search(r'^\d+ errors?$', log, re.M):
        sys.exit('javac failed without a file to blame (see %s/last.log); the list is unchanged' % T)
    if not bad:
        break
    cand -= {os.path.relpath(p, SRC) for p in bad}
    print('round %d: javac drops %d, %d left' % (rounds, len(bad), len(cand)), flush=True)

if os.path.exists(T + '/first-round.log.tmp'):
    os.replace(T + '/first-round.log.tmp', T + '/first-round.log')
subprocess.run(['rm', '-rf', T + '/good'])
os.makedirs(T + '/good')
subprocess.run(['cp', '-r', T + '/classes/.', T + '/good/'])
if os.path.isdir(T + '/kotlin'):
    subprocess.run(['cp', '-r', T + '/kotlin/.', T + '/good/'])
all_src = [os.path.relpath(p, SRC) for p in files_under(SRC)]
new_list = sorted(set(all_src) - cand)
grew = sorted(set(new_list) - set(listed))
open(LIST, 'w').write(''.join(p + '\n' for p in new_list))
print('in the build: %d of %d sources; left out: %d (was %d)' % (len(cand), len(all_src), len(new_list), len(listed)))
if grew:
    print('NOW FAILING, were in the build (mend them; the list only shrinks):')
    for p in grew:
        print('  ' + p)
    sys.exit(1)
