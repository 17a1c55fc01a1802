/*
 * Gives Gson the full generic type ComponentMainModel<List<GroupModel>> for parsing.
 */
package com.dalreto.baseform

import com.google.gson.reflect.TypeToken
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.GroupModel

class DataModelTypeToken : TypeToken<ComponentMainModel<List<GroupModel>>>()
