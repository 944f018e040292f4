// Part of the androidx.navigation stand-in (navigation, not served here): matches a deep link URI
// against a pattern such as "app://host/path/{id}?x={x}" and reads its {placeholders}.
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DeepLinkPattern {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(.+?)\\}");

    private DeepLinkPattern() {
    }

    static Bundle match(String pattern, Uri uri) {
        Uri patternUri = Uri.parse(pattern);
        String base = pattern;
        int q = base.indexOf('?');
        if (q >= 0) {
            base = base.substring(0, q);
        }
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder("^");
        Matcher m = PLACEHOLDER.matcher(base);
        int last = 0;
        while (m.find()) {
            // Text around the placeholders is quoted, so ".*" matches only itself and a pattern
            // without a scheme never matches an http or https link. Androidx's NavDeepLink treats
            // ".*" as a wildcard and schemeless patterns as http and https.
            regex.append(Pattern.quote(base.substring(last, m.start())));
            regex.append("([^/?#]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(base.substring(last)));
        regex.append("$");
        String target = uri.toString();
        int tq = target.indexOf('?');
        String targetBase = tq >= 0 ? target.substring(0, tq) : target;
        Matcher tm = Pattern.compile(regex.toString()).matcher(targetBase);
        if (!tm.matches()) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < names.size(); i++) {
            args.putString(names.get(i), Uri.decode(tm.group(i + 1)));
        }
        if (patternUri.isHierarchical()) {
            for (String param : patternUri.getQueryParameterNames()) {
                String spec = patternUri.getQueryParameter(param);
                Matcher pm = spec == null ? null : PLACEHOLDER.matcher(spec);
                String value = uri.isHierarchical() ? uri.getQueryParameter(param) : null;
                if (pm != null && pm.matches() && value != null) {
                    args.putString(pm.group(1), value);
                }
            }
        }
        return args;
    }
}
