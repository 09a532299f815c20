#!/usr/bin/env python3
"""src/build/ownerr.py ROOT [-v] (after src/build/fixpoint.py ROOT; a full run, not --seed): per file, compiler errors from the fixpoint's first kotlinc and first javac rounds that are not
just references to a class the repo holds (those go away when that file compiles). Prints count and file."""
import os,re,sys,glob,collections
ROOT=sys.argv[1]; SRC=ROOT+'/src/main/java'; FP=ROOT+'/target/fixpoint'
names=set()
for d,_,fs in os.walk(SRC):
    for f in fs: names.add(f.rsplit('.',1)[0])
for d,_,fs in os.walk(ROOT+'/stubs/java'):
    for f in fs: names.add(f.rsplit('.',1)[0])
def rounds(kind):
    return sorted(glob.glob(FP+'/round*-%s.log'%kind), key=lambda p:int(re.search(r'round(\d+)',p).group(1)))
own=collections.defaultdict(list)
kl=rounds('kotlinc')[0]
for line in open(kl):
    m=re.match(r'^src/(\S+?\.(?:kt|java)):(\d+):\d+: error: (.*)',line)
    if not m: continue
    msg=m.group(3); s=re.match(r"unresolved reference '([^']+)'",msg)
    if s and s.group(1) in names: continue
    if re.match(r"cannot access '?([A-Za-z0-9_.]+)",msg):
        nm=re.findall(r"'([^']+)'",msg)
        if nm and nm[-1].split('.')[-1] in names: continue
    own[m.group(1)].append(m.group(2)+': '+msg)
jl=[p for p in rounds('javac') if os.path.getsize(p)>0]
if jl:
    lines=open(jl[0]).read().split('\n')
    for i,line in enumerate(lines):
        m=re.match(r'^\S*work/src/(\S+?\.java):(\d+): error: (.*)',line)
        if not m: continue
        msg=m.group(3)
        if msg.startswith('cannot find symbol') or msg.startswith('package '):
            sym=''
            for l2 in lines[i+1:i+5]:
                if l2.strip().startswith('symbol:'): sym=l2.split()[-1]; break
            if msg.startswith('package ') or sym in names: continue
            msg+=' '+sym
        own[m.group(1)].append(m.group(2)+': '+msg)
for f,errs in sorted(own.items(),key=lambda x:-len(x[1])):
    print(len(errs),f)
    if '-v' in sys.argv:
        for e in errs[:int(os.environ.get('N','15'))]: print('   ',e)
