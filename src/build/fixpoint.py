#!/usr/bin/env python3
"""Finds the largest set of a checkout's src/main/java (+ stubs/java) files that compile together.

usage: src/build/fixpoint.py ROOT [--write]
  ROOT: a checkout (e.g. /work/main or /work/wt/NAME) on which `mvn -B -q -o generate-sources` has run
        (it makes ROOT/target/classes, R and the compiler jars; run it again after changing res/ or the pom).
  Drops files with compile errors (kotlinc first, then javac) until both pass.
  Writes ROOT/target/fixpoint/{excluded.txt,reasons.json,round*.log}; the logs hold every compiler message.
  --write: also rewrites the pom's <excludes> and README's "Left out" table from the result.
  --seed FILE: start from the last run's excluded.txt less the files named in FILE (paths under src/main/java).
  --last: no compiling; takes the last run's result (with --write: writes it).
Files whose names are in ROOT/target/fixpoint/manual-reasons.txt (path<TAB>reason) keep that reason in README.
"""
import os, re, subprocess, sys, shutil, glob, json
ROOT = os.path.abspath(sys.argv[1])
T = ROOT + '/target'
SRC = ROOT + '/src/main/java'
FP = T + '/fixpoint'
W = FP + '/work'
os.makedirs(FP, exist_ok=True)
allfiles = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
stubs = ROOT + '/stubs/java'
stubfiles = sorted(os.path.relpath(os.path.join(d, f), stubs) for d, _, fs in os.walk(stubs) for f in fs) if os.path.isdir(stubs) else []
# identifiers JDK 17 rejects
excluded = set(f for f in allfiles if re.search('[\u0870-\u089f]', open(os.path.join(SRC, f), encoding='utf-8').read()))
# files left out on purpose (library copies, second copies): src/build/left-out-reasons.txt
forced = set()
if os.path.exists(ROOT + '/src/build/left-out-reasons.txt'):
    for line in open(ROOT + '/src/build/left-out-reasons.txt'):
        if '\t' in line: forced.add(line.split('\t', 1)[0])
excluded |= forced
# the libraries' classes only: the app's classes that an earlier build left in target/classes would hide a missing file
LIB = FP + '/libclasses'
shutil.rmtree(LIB, ignore_errors=True)
shutil.copytree(T + '/classes', LIB, copy_function=os.link, ignore=lambda d, names: [n for n in names if os.path.samefile(d, T + '/classes') and n in ('plant', 'unnamed', 'retrofit2')])
cp = LIB + ':' + open(T + '/android/compile-jars.txt').read().strip()
reasons = {}
def stage(keep_kotlin=False):
    for d in (['src', 'jout'] if keep_kotlin else ['']): shutil.rmtree(os.path.join(W, d), ignore_errors=True)
    for base, files in ((SRC, [f for f in allfiles if f not in excluded]), (stubs, [f for f in stubfiles if f not in excluded])):
        for f in files:
            dst = os.path.join(W, 'src', f); os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy(os.path.join(base, f), dst)
def errfiles(out, pat):
    bad = set(); lines = out.split('\n')
    for i, line in enumerate(lines):
        m = re.match(pat + r'(?::)?\s*(.*)', line)
        if not m: continue
        bad.add(m.group(1)); r = m.group(2).strip()
        if r.startswith('cannot find symbol'):
            for l2 in lines[i+1:i+5]:
                if l2.strip().startswith('symbol:'):
                    r = "unresolved reference '" + l2.split()[-1] + "'"; break
        reasons.setdefault(m.group(1), r)
    return bad
rounds = 0
skip_kt = False
if '--seed' in sys.argv:  # start from the last run's left-out files, less those changed since (faster, may leave more out)
    changed = set(l.strip() for l in open(sys.argv[sys.argv.index('--seed') + 1]) if l.strip())
    excluded |= (set(l.strip() for l in open(FP + '/excluded.txt') if l.strip()) & set(allfiles)) - changed
if '--last' in sys.argv:  # --write from the last run's excluded.txt and reasons.json
    excluded = set(l.strip() for l in open(FP + '/excluded.txt') if l.strip()) | forced
    reasons = json.load(open(FP + '/reasons.json'))
while '--last' not in sys.argv:
    rounds += 1
    stage(skip_kt)
    kts = sorted(glob.glob(W + '/src/**/*.kt', recursive=True))
    if not skip_kt: r = subprocess.run(['java', '-Xmx4g', '-cp', T + '/kotlinc/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
        '-jvm-target', '17', '-Xskip-metadata-version-check', '-nowarn', '-Xplugin=' + glob.glob(T + '/kotlinc-plugins/*.jar')[0],
        '-classpath', cp, '-d', W + '/out'] + kts + [W + '/src', T + '/generated-sources/r'], capture_output=True, text=True, cwd=W)
    if not skip_kt:
        out = r.stdout + r.stderr
        open(f'{FP}/round{rounds}-kotlinc.log', 'w').write(out)
        bad = errfiles(out, r'^\S*src/(\S+?\.(?:kt|java)):\d+:\d+: error')
        print(f'round {rounds}: kotlinc rc={r.returncode} bad={len(bad)}', flush=True)
        if r.returncode != 0 and not bad: print(out[-3000:]); sys.exit(1)
        if bad: excluded |= bad; continue
        kt_text = '\n'.join(open(k, encoding='utf-8').read() for k in kts)
    javas = sorted(glob.glob(W + '/src/**/*.java', recursive=True)) + sorted(glob.glob(T + '/generated-sources/r/**/*.java', recursive=True))
    open(W + '/javas.txt', 'w').write('\n'.join(javas))
    r = subprocess.run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '--release', '17', '-cp', W + '/out:' + cp,
        '-d', W + '/jout', '@' + W + '/javas.txt'], capture_output=True, text=True, cwd=W)
    out = r.stdout + r.stderr
    open(f'{FP}/round{rounds}-javac.log', 'w').write(out)
    bad = errfiles(out, r'^\S*src/(\S+?\.java):\d+: error')
    print(f'round {rounds}: javac rc={r.returncode} bad={len(bad)}', flush=True)
    if r.returncode != 0 and not bad: print(out[-3000:]); sys.exit(1)
    if not bad: break
    excluded |= bad
    # kotlinc's classes stay valid while no Kotlin file names a newly left-out Java class
    skip_kt = not any(re.search(r'\b' + os.path.basename(f)[:-5] + r'\b', kt_text) for f in bad)
stub_bad = sorted(f for f in excluded if f in stubfiles)
if stub_bad: print('ERROR: stubs/java files that do not compile (the pom builds every stub):', stub_bad); sys.exit(2)
excluded = sorted(f for f in excluded if f in allfiles)
open(FP + '/excluded.txt', 'w').write('\n'.join(excluded) + '\n')
json.dump(reasons, open(FP + '/reasons.json', 'w'), indent=0)
print('left out', len(excluded), 'of', len(allfiles), '-> ' + FP + '/excluded.txt (reasons.json, round*.log)')
if '--write' not in sys.argv: sys.exit(0)
manual = {}
mr = FP + '/manual-reasons.txt'
for p in (mr, ROOT + '/src/build/left-out-reasons.txt'):
    if os.path.exists(p):
        for line in open(p):
            if '\t' in line:
                f, why = line.rstrip('\n').split('\t', 1); manual[f] = why
def reason(f):
    if f in manual: return manual[f]
    if re.search('[\u0870-\u089f]', open(os.path.join(SRC, f), encoding='utf-8').read()):
        return 'identifiers that JDK 17 rejects (U+0870..U+089F); renamed as the file is joined'
    r = reasons.get(f, 'uses a left-out file').rstrip('.')
    m = re.match(r"(?:unresolved reference|cannot find symbol) '?(\w+)'?", r)
    if m: return f'waits for `{m.group(1)}` (not in the build yet)'
    m = re.match(r"cannot access class '([\w.]+)'", r)
    if m: return f'uses `{m.group(1)}`, which is left out'
    return 'does not compile yet: ' + r.replace('|', '\\|')[:140]
pom = open(ROOT + '/pom.xml').read()
s = pom.index('<excludes>') + len('<excludes>'); e = pom.index('</excludes>')
pom = pom[:s] + '\n' + ''.join(f'                    <exclude>{f}</exclude>\n' for f in excluded) + '                  ' + pom[e:]
open(ROOT + '/pom.xml', 'w').write(pom)
readme = open(ROOT + '/README.md').read()
s = readme.index('<!-- left-out:start -->') + len('<!-- left-out:start -->'); e = readme.index('<!-- left-out:end -->')
body = '\n| file (under src/main/java) | why it is out |\n| --- | --- |\n' + ''.join(f'| `{f}` | {reason(f)} |\n' for f in excluded)
open(ROOT + '/README.md', 'w').write(readme[:s] + body + readme[e:])
print('pom <excludes> and README "Left out" rewritten')
