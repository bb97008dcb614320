/*
 * Serves as the base view model, giving subclasses the shared AppEnvironment object under three
 * names and their own class name as a tag.
 */
package base

import androidx.lifecycle.ViewModel
import com.alletec.player.utils_base.AppEnvironment

open class BaseViewModel : ViewModel() {

    fun preferences(): AppEnvironment = AppEnvironment

    fun appConfig(): AppEnvironment = AppEnvironment

    fun loadingState(): AppEnvironment = AppEnvironment

    /**
     * Uses the runtime class, so a subclass gets its own simple name.
     */
    fun tag(): String = javaClass.simpleName
}
