// Stand-in for androidx.navigation.NavArgs (navigation, not served here): marks Safe Args' generated
// argument classes.
package androidx.navigation;

public interface NavArgs {
}
