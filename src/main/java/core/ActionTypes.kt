package core

import config.AppPreferences
import config.TextResources

/** The action types: the sections of res/raw/action_types.ini, each with the text key of its name. */
object ActionTypes {
    /**
     * Without a textkey, the type itself is looked up as the text key.
     */
    fun getActionTypeName(type: String) =
        TextResources.getText(AppPreferences.actionTypesConfig.getString(type, "textkey", type)!!)
}
