/*
 * Returns the shared UserSerializer singleton for LinkedAccount.User values.
 */
package com.meltelin.android.library.common.models;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {
   public final KSerializer<LinkedAccount.User> serializer() {
      return UserSerializer.INSTANCE;
   }
}
