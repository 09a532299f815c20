# Points the Kotlin/kotlinx look-alikes of unnamed at the real classes, in the given files (default: all).
import os, re, sys
SRC = os.environ.get('SRC', 'src/main/java')  # run from the checkout's root
# unnamed simple name -> real fqn
TYPES = {
 'Intrinsics': 'kotlin.jvm.internal.Intrinsics', 'u478': 'kotlin.jvm.internal.Intrinsics',
 'NullChecks': 'kotlin.jvm.internal.Intrinsics', 'RuntimeChecks': 'kotlin.jvm.internal.Intrinsics', 'KotlinChecks': 'kotlin.jvm.internal.Intrinsics',
 'Unit': 'kotlin.Unit', 'Ou': 'kotlin.Unit',
 'LazyKt': 'kotlin.LazyKt', 'kJ': 'kotlin.LazyKt', 'LazyFactory': 'kotlin.LazyKt',
 'u4d3': 'kotlin.coroutines.Continuation',
 'u203': 'kotlin.coroutines.intrinsics.CoroutineSingletons', 'CoroutineSingletons': 'kotlin.coroutines.intrinsics.CoroutineSingletons',
 'ua73': 'kotlin.ResultKt', 'ResultKt': 'kotlin.ResultKt',
 'u123': 'kotlin.jvm.functions.Function2', 'Function2': 'kotlin.jvm.functions.Function2',
 'Function1': 'kotlin.jvm.functions.Function1', 'u633': 'kotlin.jvm.functions.Function1',
 'Function0': 'kotlin.jvm.functions.Function0', 'u976': 'kotlin.jvm.functions.Function0',
 'Qq': 'kotlin.coroutines.jvm.internal.SuspendLambda', 'SuspendLambda': 'kotlin.coroutines.jvm.internal.SuspendLambda',
 'ContinuationImpl': 'kotlin.coroutines.jvm.internal.ContinuationImpl',
 'ua8f': 'kotlinx.coroutines.flow.Flow', 'ue97': 'kotlinx.coroutines.CoroutineScope',
 'u41b': 'kotlin.coroutines.CoroutineContext', 'u1de': 'kotlin.coroutines.EmptyCoroutineContext',
 'EnumEntries': 'kotlin.enums.EnumEntries', 'EnumEntriesKt': 'kotlin.enums.EnumEntriesKt',
 'KClass': 'kotlin.reflect.KClass', 'u5e4': 'kotlin.reflect.KClass',
 'ih': 'kotlin.jvm.internal.Reflection', 'Reflection': 'kotlin.jvm.internal.Reflection',
 'ArraysKt': 'kotlin.collections.ArraysKt', 'CollectionsKt': 'kotlin.collections.CollectionsKt',
 'ObjectRef': 'kotlin.jvm.internal.Ref.ObjectRef', 'ir': 'kotlin.Lazy',
 'ClassReference': 'kotlin.jvm.internal.ClassReference', 'FunctionBase': 'kotlin.jvm.internal.FunctionBase',
 'Lambda': 'kotlin.jvm.internal.Lambda', 'KProperty': 'kotlin.reflect.KProperty',
 'EmptyList': 'kotlin.collections.EmptyList', 'IntIterator': 'kotlin.collections.IntIterator',
 'Continuation': 'kotlin.coroutines.Continuation', 'CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
 'Dispatchers': 'kotlinx.coroutines.Dispatchers', 'GlobalScope': 'kotlinx.coroutines.GlobalScope',
 'StateFlow': 'kotlinx.coroutines.flow.StateFlow', 'CoroutineDispatcher': 'kotlinx.coroutines.CoroutineDispatcher',
 'IntProgression': 'kotlin.ranges.IntProgression', 'ReflectionFactory': 'kotlin.jvm.internal.ReflectionFactory',
 # added from the app-start helper:
 'AdaptedFunction': 'kotlin.jvm.internal.FunctionReferenceImpl', 'ListUtils': 'kotlin.collections.CollectionsKt',
 'ow': 'androidx.viewbinding.ViewBinding', 'ViewBinding': 'androidx.viewbinding.ViewBinding', 'ViewBindings': 'androidx.viewbinding.ViewBindings',
 # added by the base helper (api data, stubs):
 'IoDispatcher2': 'kotlinx.coroutines.Dispatchers', 'CoroutineContextHolder': 'kotlinx.coroutines.CoroutineDispatcher',
 'KClassHolder': 'kotlin.reflect.KClass', 'LazyHolder': 'kotlin.Lazy', 'Flow': 'kotlinx.coroutines.flow.Flow',
 'Job': 'kotlinx.coroutines.Job', 'u681': 'kotlin.collections.CollectionsKt',
 # added by libcopyA (ItemsSetterContinuation):
 'SuspendBlock': 'kotlin.coroutines.jvm.internal.SuspendLambda', 'TwoArgFunction': 'kotlin.jvm.functions.Function2',
 'Resumable': 'kotlin.coroutines.Continuation', 'TaskScope': 'kotlinx.coroutines.CoroutineScope', 'VoidResult': 'kotlin.Unit',
 'SuspendMarker': 'kotlin.coroutines.intrinsics.CoroutineSingletons', 'ResultChecks': 'kotlin.ResultKt',
 'BindingRoot': 'androidx.viewbinding.ViewBinding',
}
# (unnamed simple name, member) -> real member
MEMBERS = {
 'Intrinsics': {'Ϳ': 'areEqual', 'Ԭ': 'checkNotNull', 'Ԯ': 'checkNotNullExpressionValue', 'ԯ': 'checkNotNullParameter',
                'ՠ': 'checkNotNull', 'ލ': 'throwUninitializedPropertyAccessException'},
 'NullChecks': {'checkExpression': 'checkNotNullExpressionValue', 'checkExpressionValue': 'checkNotNullExpressionValue',
                'checkParameter': 'checkNotNullParameter', 'requireNonNullParameter': 'checkNotNullParameter'},
 'Unit': {'Ϳ': 'INSTANCE'}, 'LazyKt': {'ԭ': 'lazy'}, 'ResultKt': {'֏': 'throwOnFailure'},
 'EmptyCoroutineContext': {'ޝ': 'INSTANCE'}, 'Reflection': {'Ϳ': 'getOrCreateKotlinClass'},
 # a member written 'getX()' is a field read in the look-alike and a getter of the real class (a property in Kotlin)
 'IoDispatcher2': {'IO': 'getIO()', 'io': 'getIO()', 'dispatcher': 'getIO()'},
 'u681': {'ࡰ': 'toList', 'ޣ': 'toMutableList'},
}
# (unnamed name, member) -> (real fqn, real member, args) for look-alikes whose members belong to several real
# classes. Applied whatever else the name holds. args, when given, rebuilds the argument list from the call's
# own (a tuple: an int is the call's argument at that index, a string is put in as it is; only calls with as many
# arguments as the ints; the call keeps its line breaks). A member 'getX()' replaces a field read.
LAUNCH = ('kotlinx.coroutines.BuildersKt', 'launch$default', (0, 1, 'null', 2, 3, 'null'))  # (scope, context, block, mask)
LIFECYCLE_SCOPE = ('androidx.lifecycle.LifecycleOwnerKt', 'getLifecycleScope', None)
VIEWMODEL_SCOPE = ('androidx.lifecycle.ViewModelKt', 'getViewModelScope', None)
IO = ('kotlinx.coroutines.Dispatchers', 'getIO()', None)
CALLS = {
 ('CoroutineLauncher', 'launch'): LAUNCH, ('AppContextHolder', 'launch'): LAUNCH, ('AppContextHolder', 'launch$default'): LAUNCH,
 ('AppContextHolder', 'launchCoroutine'): LAUNCH, ('AppContext2', 'launch'): LAUNCH, ('AppContext2', 'launch$default'): LAUNCH,
 ('Helpers', 'launch'): LAUNCH, ('CoroutineScopes', 'launch$default'): LAUNCH,
 ('CoroutineScopes', 'fragmentScope'): LIFECYCLE_SCOPE, ('LifecycleScopes', 'get'): LIFECYCLE_SCOPE,
 ('LifecycleScopes', 'lifecycleScope'): LIFECYCLE_SCOPE, ('ComponentScopes', 'lifecycleScope'): LIFECYCLE_SCOPE,
 ('ViewModelScopes', 'scopeOf'): VIEWMODEL_SCOPE, ('ViewModelScopes', 'getScope'): VIEWMODEL_SCOPE,
 ('ViewModelScopes', 'of'): VIEWMODEL_SCOPE, ('ViewModelScopes', 'getViewModelScope'): VIEWMODEL_SCOPE,
 ('CoroutineScopeKt', 'getViewModelCoroutineScope'): VIEWMODEL_SCOPE,
 ('CoroutineDispatchers', 'IO'): IO, ('AppDispatchers', 'IO'): IO,
}
def split_args(text, i):
    """text[i] is '('; returns (arguments as written, with their spacing; index after the matching ')') or None."""
    depth, args, start, j, quote = 0, [], i + 1, i, None
    while j < len(text):
        c = text[j]
        if quote:
            if c == '\\': j += 1
            elif c == quote: quote = None
        elif c in '"\'': quote = c
        elif c in '([{': depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                if text[start:j].strip(): args.append(text[start:j])
                return args, j + 1
        elif c == ',' and depth == 1:
            args.append(text[start:j]); start = j + 1
        j += 1
    return None
def kt_member(member):
    m = re.fullmatch(r'get(\w+)\(\)', member)
    if not m: return member
    name = m.group(1)
    return name if name.isupper() else name[0].lower() + name[1:]
def rewrite_calls(text, kt, in_unnamed):
    imports = set()
    for (name, member), (fqn, real, args) in CALLS.items():
        imp = re.search(r'^import\s+unnamed\.' + re.escape(name) + r'\s*;?\s*$', text, re.M)
        if not imp and not in_unnamed: continue
        simple = fqn.rsplit('.', 1)[1]
        pat = re.compile(r'(?<![\w.$])' + re.escape(name) + r'\.' + re.escape(member) + r'(?![\w$])')
        out, pos = [], 0
        for m in pat.finditer(text):
            if m.start() < pos: continue
            call = m.end() < len(text) and text[m.end()] == '('
            if real.endswith('()'):
                if call: continue
                out.append(text[pos:m.start()] + simple + '.' + (kt_member(real) if kt else real)); pos = m.end()
            elif args:
                if not call or kt: continue
                parsed = split_args(text, m.end())
                if not parsed or len(parsed[0]) != sum(isinstance(a, int) for a in args): continue
                raw = parsed[0]
                tail = raw[-1][len(raw[-1].rstrip()):]          # line break before ')' stays there
                raw = raw[:-1] + [raw[-1].rstrip()]
                new = [raw[a] if isinstance(a, int) else (' ' if k else '') + a for k, a in enumerate(args)]
                out.append(text[pos:m.start()] + simple + '.' + real + '(' + ','.join(new) + tail + ')'); pos = parsed[1]
            else:
                if not call: continue
                out.append(text[pos:m.start()] + simple + '.' + real); pos = m.end()
            imports.add(fqn)
        if out:
            text = ''.join(out) + text[pos:]
            imp = re.search(r'^import\s+unnamed\.' + re.escape(name) + r'\s*;?[ \t]*\n', text, re.M)
            if imp and not re.search(r'(?<![\w.$])' + re.escape(name) + r'(?![\w$])', text[:imp.start()] + text[imp.end():]):
                text = text[:imp.start()] + text[imp.end():]
    return text, imports
REAL_SIMPLE = {k: v.rsplit('.', 1)[1] for k, v in TYPES.items()}
existing = {f[:-5] for f in os.listdir(SRC + '/unnamed') if f.endswith('.java')} | {f[:-3] for f in os.listdir(SRC + '/unnamed') if f.endswith('.kt')}
def rewrite(path):
    text = open(path, encoding='utf-8').read()
    orig = text
    kt = path.endswith('.kt')
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    in_unnamed = pkg and pkg.group(1) == 'unnamed'
    text, imports_needed = rewrite_calls(text, kt, in_unnamed)
    for name, fqn in TYPES.items():
        if name in existing: continue          # a class of that name is in unnamed: not a look-alike
        imp = re.search(r'^import\s+unnamed\.' + re.escape(name) + r'\s*;?\s*$', text, re.M)
        if not imp and not in_unnamed: continue
        if not re.search(r'(?<![\w.$])' + re.escape(name) + r'(?![\w$])', text): continue
        # another import of that simple name (real class already imported) wins
        simple = REAL_SIMPLE[name]
        if imp:
            text = text[:imp.start()] + text[imp.end():]
        members = MEMBERS.get(simple, {})
        members = dict(members, **MEMBERS.get(name, {}))
        def mem(m):
            real = members.get(m.group(1), m.group(1))
            return simple + '.' + (kt_member(real) if kt else real)
        text = re.sub(r'(?<![\w.$])' + re.escape(name) + r'\.(\w+)', mem, text)
        text = re.sub(r'(?<![\w.$])' + re.escape(name) + r'(?![\w$])', simple, text)
        if '.' in fqn.split('.')[-2][:1].upper() or fqn.count('.') and fqn.split('.')[-2][0].isupper():
            imports_needed.add(fqn.rsplit('.', 1)[0])   # nested class: import its outer class
            text = re.sub(r'(?<![\w.$])' + simple + r'(?![\w$])', fqn.split('.')[-2] + '.' + simple, text)
        else:
            imports_needed.add(fqn)
    have = set(re.findall(r'^import\s+([\w.]+)', text, re.M))
    add = [i for i in sorted(imports_needed) if i not in have]
    if text == orig and not add: return False
    if add:
        semi = '' if kt else ';'
        block = ''.join(f'import {i}{semi}\n' for i in add)
        m = re.search(r'^import\s', text, re.M)
        if m:
            text = text[:m.start()] + block + text[m.start():]
        else:
            m = re.search(r'^package\s+[\w.]+;?[ \t]*\n', text, re.M)
            text = text[:m.end()] + '\n' + block + text[m.end():]
    open(path, 'w', encoding='utf-8').write(text)
    return True
files = sys.argv[1:] or [os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs]
n = sum(rewrite(f) for f in files)
print('rewrote', n, 'files')
