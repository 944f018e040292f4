// Stand-in for androidx.navigation.NavInflater (navigation, not served here): reads a navigation graph
// from its XML resource with the framework's XmlResourceParser: <navigation> (startDestination),
// <fragment>/<dialog>/<activity> (id, name, label), <action> (id, destination, popUpTo,
// popUpToInclusive, launchSingleTop), <argument> (name, defaultValue), <deepLink> (uri) and
// <include> (graph).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class NavInflater {
    static final String KIND_FRAGMENT = "fragment";
    static final String KIND_DIALOG = "dialog";
    static final String KIND_ACTIVITY = "activity";

    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalArgumentException("No start tag found in navigation resource " + res.getResourceName(graphResId));
            }
            NavDestination dest = inflateDestination(parser);
            if (!(dest instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element of " + res.getResourceName(graphResId) + " is not <navigation>");
            }
            return (NavGraph) dest;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read navigation resource " + res.getResourceName(graphResId), e);
        } finally {
            parser.close();
        }
    }

    private static int attrRes(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String attrString(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static boolean attrBoolean(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeBooleanValue(i, false);
            }
        }
        return false;
    }

    private NavDestination inflateDestination(XmlResourceParser parser) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        NavDestination dest;
        if ("navigation".equals(tag)) {
            NavGraph graph = new NavGraph();
            graph.setStartDestination(attrRes(parser, "startDestination"));
            dest = graph;
        } else if (KIND_FRAGMENT.equals(tag) || KIND_DIALOG.equals(tag) || KIND_ACTIVITY.equals(tag)) {
            dest = new NavDestination();
            dest.setClassName(attrString(parser, "name"));
            dest.kind = tag;
        } else {
            throw new IllegalArgumentException("Unknown navigation element <" + tag + ">");
        }
        dest.setId(attrRes(parser, "id"));
        int labelRes = attrRes(parser, "label");
        dest.setLabel(labelRes != 0 ? context.getText(labelRes) : attrString(parser, "label"));
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) {
                continue;
            }
            String child = parser.getName();
            if ("action".equals(child)) {
                int actionId = attrRes(parser, "id");
                // Only launchSingleTop and popUpTo are read here. Androidx also reads the enter,
                // exit and pop animations and the save and restore state flags.
                NavOptions options = new NavOptions.Builder()
                        .setLaunchSingleTop(attrBoolean(parser, "launchSingleTop"))
                        .setPopUpTo(attrRes(parser, "popUpTo") == 0 ? -1 : attrRes(parser, "popUpTo"), attrBoolean(parser, "popUpToInclusive"))
                        .build();
                Bundle defaults = new Bundle();
                dest.putAction(actionId, new NavAction(attrRes(parser, "destination"), options, defaults));
                skipArguments(parser, defaults);
            } else if ("argument".equals(child)) {
                putDefault(parser, dest.defaultArguments);
            } else if ("deepLink".equals(child)) {
                // Only the uri attribute is read. Androidx's <deepLink> also matches on an action
                // and a mimeType.
                String uri = attrString(parser, "uri");
                if (uri != null) {
                    dest.addDeepLink(uri);
                }
            } else if ("include".equals(child) && dest instanceof NavGraph) {
                ((NavGraph) dest).addDestination(new NavInflater(context).inflate(attrRes(parser, "graph")));
            } else if (dest instanceof NavGraph) {
                ((NavGraph) dest).addDestination(inflateDestination(parser));
            }
        }
        return dest;
    }

    private static void putDefault(XmlResourceParser parser, Bundle into) {
        String name = attrString(parser, "name");
        String value = attrString(parser, "defaultValue");
        if (name == null || value == null) {
            return;
        }
        String argType = attrString(parser, "argType");
        if ("integer".equals(argType)) {
            // Integer.parseInt throws on a hex value such as "0x1F". Androidx's integer type
            // parses the "0x" prefix as hexadecimal.
            into.putInt(name, Integer.parseInt(value));
        } else if ("boolean".equals(argType)) {
            into.putBoolean(name, Boolean.parseBoolean(value));
        } else if ("long".equals(argType)) {
            into.putLong(name, Long.parseLong(value.endsWith("L") ? value.substring(0, value.length() - 1) : value));
        } else if ("float".equals(argType)) {
            into.putFloat(name, Float.parseFloat(value));
        } else if ("@null".equals(value) || "@0".equals(value)) {
            // A nullable argument defaulting to @null (compiled to the reference @0) is present
            // with a null value, as the generated Args classes expect.
            into.putString(name, null);
        } else {
            // Without an argType the value stays a String here. Androidx infers an integer, long,
            // float, boolean or reference type from the value itself.
            into.putString(name, value);
        }
    }

    private static void skipArguments(XmlResourceParser parser, Bundle into) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type == XmlPullParser.START_TAG && "argument".equals(parser.getName())) {
                putDefault(parser, into);
            }
        }
    }
}
