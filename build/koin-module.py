#!/usr/bin/env python3
"""Writes src/main/java/app/identification/AppModuleDefinition.java, the app's Koin module.

Each definition lambda in app/di (a Function2<Scope, ParametersHolder, T> whose receiver is named
$this$single or $this$factory) is registered as a single or a factory, under every type that the
code asks Koin for (Reflection.getOrCreateKotlinClass(X.class) lookups, KoinJavaComponent) and
that the class it creates is, by the sources' extends/implements. A type that two definitions
could serve goes to the one that creates exactly that type, else the first by name (reported).
Only definitions and types in the build are used: run it again as more of app/di compiles.
"""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(top, 'src/main/java')
excluded = {l.strip() for l in open(os.path.join(top, 'build/excluded-sources.txt')) if l.strip()}
OUT = 'app/identification/AppModuleDefinition.java'

texts = {}
for root, _, names in os.walk(SRC):
    for n in names:
        if n.endswith(('.java', '.kt')) and not n.endswith('.2.java'):
            rel = os.path.relpath(os.path.join(root, n), SRC)
            texts[rel] = open(os.path.join(root, n), encoding='utf-8', errors='replace').read()
for root, _, names in os.walk(os.path.join(top, 'stubs')):
    for n in names:
        if n.endswith('.java'):
            texts['stubs:' + os.path.relpath(os.path.join(root, n), os.path.join(top, 'stubs'))] = \
                open(os.path.join(root, n), encoding='utf-8', errors='replace').read()
in_build = {r for r in texts if r not in excluded and r != OUT}


def package(text):
    m = re.search(r'^package\s+([\w.]+);?', text, re.M)
    return m.group(1) if m else ''


by_fqn = {}
for rel, t in texts.items():
    cls = os.path.splitext(os.path.basename(rel))[0]
    by_fqn[(package(t) + '.' + cls).lstrip('.')] = rel


def resolve(simple, text):
    simple = simple.split('<')[0].strip()
    if '.' in simple and simple in by_fqn:
        return simple
    m = re.search(r'^import\s+([\w.]+\.%s)\s*;?\s*$' % re.escape(simple), text, re.M)
    if m:
        return m.group(1)
    cand = package(text) + '.' + simple
    return cand.lstrip('.')


supers = {}
for rel, t in texts.items():
    cls = os.path.splitext(os.path.basename(rel))[0]
    fq = (package(t) + '.' + cls).lstrip('.')
    if rel.endswith('.kt'):  # class Name(...) : A(), B {
        k = re.search(r'(?:class|interface)\s+%s\b(?:\s*(?:\w+\s+)*constructor)?\s*(?:\((?:[^()]|\([^()]*\))*\))?\s*:\s*([^{]+)' % re.escape(cls), t)
        if k:
            supers[fq] = [resolve(re.sub(r'\(.*', '', n).strip(), t) for n in re.sub(r'<[^<>]*>', '', k.group(1)).split(',') if n.strip()]
        continue
    m = re.search(r'(?:class|interface)\s+%s\b[^{]*\{' % re.escape(cls), t)
    if not m:
        continue
    head = re.sub(r'<[^<>]*(?:<[^<>]*>[^<>]*)*>', '', m.group(0))
    names = []
    for kw in ('extends', 'implements'):
        k = re.search(r'\b%s\s+([\w.\s,]+?)(?:\bimplements\b|\{)' % kw, head)
        if k:
            names += [n.strip() for n in k.group(1).split(',') if n.strip()]
    supers[fq] = [resolve(n, t) for n in names]


def ancestors(fq, seen=None):
    seen = seen if seen is not None else set()
    if fq in seen:
        return seen
    seen.add(fq)
    for s in supers.get(fq, []):
        ancestors(s, seen)
    return seen


requested = set()
for rel, t in texts.items():
    if rel not in in_build:
        continue
    for m in re.finditer(r'getOrCreateKotlinClass\(\s*([\w.]+)\.class\s*\)', t):
        requested.add(resolve(m.group(1), t))
    for m in re.finditer(r'KoinJavaComponent\.(?:inject|get)\(\s*([\w.]+)\.class', t):
        requested.add(resolve(m.group(1), t))
    # Kotlin: `val x: T by inject()`, `inject<T>()`, `get<T>()`
    for m in re.finditer(r':\s*([\w.]+)\s+by\s+inject\(|\b(?:inject|get)<([\w.]+)>\(', t if rel.endswith('.kt') else ''):
        requested.add(resolve(m.group(1) or m.group(2), t))
    # Kotlin: `getKoin().get(T::class, ...)`
    for m in re.finditer(r'\bget\(\s*([\w.]+)::class\b', t if rel.endswith('.kt') else ''):
        requested.add(resolve(m.group(1), t))

defs = []
for rel in sorted(r for r in in_build if r.startswith('app/di/')):
    t = texts[rel]
    kind = re.search(r'"\$this\$(single|factory)"', t)
    made = re.search(r'return\s+new\s+([\w.]+)\s*\(', t)
    inst = re.search(r'public\s+static\s+final\s+\w+\s+INSTANCE\b', t)
    if not (kind and made and inst):
        continue
    cls = os.path.splitext(os.path.basename(rel))[0]
    defs.append((cls, kind.group(1), resolve(made.group(1), t)))

bind, report = {}, []
for rtype in sorted(requested):
    if by_fqn.get(rtype) not in in_build:
        continue
    serving = [d for d in defs if rtype in ancestors(d[2])]
    if not serving:
        report.append('no definition for ' + rtype)
        continue
    exact = [d for d in serving if d[2] == rtype]
    chosen = (exact or serving)[0]
    if len(serving) > 1:
        report.append('%s: %d definitions, %s chosen' % (rtype, len(serving), chosen[0]))
    bind.setdefault(chosen, []).append(rtype)

lines = []
for d in defs:
    types = bind.get(d)
    if not types:
        continue
    primary = d[2] if d[2] in types else types[0]
    rest = [x for x in types if x != primary]
    lines.append('        define(module, app.di.%s.INSTANCE, Kind.%s, %s.class%s);' % (
        d[0], 'Singleton' if d[1] == 'single' else 'Factory', primary,
        ''.join(', %s.class' % x for x in rest)))

src = '''package app.identification;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * The app's Koin module: each definition of app/di, as a single or a factory, under the types the
 * app asks for. Written by build/koin-module.py from the definitions that are in the build.
 */
public final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
%s
        return Unit.INSTANCE;
    }

    /** Declares one definition under its primary type and, sharing its instance, further types. */
    private static void define(Module module, Function2 definition, Kind kind, Class<?> type, Class<?>... more) {
        List<KClass<?>> secondary = new ArrayList<>();
        for (Class<?> c : more) {
            secondary.add(JvmClassMappingKt.getKotlinClass(c));
        }
        BeanDefinition bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, definition, kind, secondary);
        InstanceFactory factory = kind == Kind.Singleton ? new SingleInstanceFactory(bean) : new FactoryInstanceFactory(bean);
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
    }
}
''' % '\n'.join(lines)
open(os.path.join(SRC, OUT), 'w').write(src)
print('%d definitions registered under %d types' % (len(lines), sum(len(v) for v in bind.values())))
for r in report:
    print('  ' + r)
