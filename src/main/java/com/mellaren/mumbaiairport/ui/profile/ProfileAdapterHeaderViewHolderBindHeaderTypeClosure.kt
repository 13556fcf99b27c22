package com.mellaren.mumbaiairport.ui.profile

import com.google.gson.reflect.TypeToken
import com.mellaren.mumbaiairport.model.LoginResponse

// Keeps the generic LoginResponse type for Gson deserialization
class ProfileAdapterHeaderViewHolderBindHeaderTypeClosure internal constructor() : TypeToken<LoginResponse>() {
}
