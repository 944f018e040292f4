/* Stand-in for androidx.navigation.fragment.navArgs (androidx navigation-fragment, not served here): only the members this project calls. */
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
