/*
 * Event value for confirming logout. It carries the same five login strings as the acknowledgement
 * event and is compared, hashed and printed over all five.
 */
package app.auth;

import text.BuilderFinisher;
import helpers.BuilderHelper;
import app.accesspoints2.StringBuilderHelper;

/**
 * None of the five strings may be null, since equals and hashCode call methods on each directly.
 */
public final class OnConfirmLogout extends MagicLinkLoginEvent {
   public final String email;
   public final String organizationShortName;
   public final String entityId;
   public final String magicToken;
   public final String shardName;

   public OnConfirmLogout(String email, String organizationShortName, String entityId, String magicToken, String shardName) {
      this.email = email;
      this.organizationShortName = organizationShortName;
      this.entityId = entityId;
      this.magicToken = magicToken;
      this.shardName = shardName;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnConfirmLogout) {
            OnConfirmLogout that = (OnConfirmLogout)other;
            // Fields are checked in declaration order, and the first mismatch makes the whole test
            // return false.
            if (!this.email.equals(that.email) || !this.organizationShortName.equals(that.organizationShortName) || !this.entityId.equals(that.entityId) || !this.magicToken.equals(that.magicToken) || !this.shardName.equals(that.shardName)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The email hash times 31 seeds mixHash, which is then applied with organizationShortName,
      // entityId and magicToken in turn; shardName's hash is added last.
      int partial = BuilderHelper.mixHash(BuilderHelper.mixHash(BuilderHelper.mixHash(this.email.hashCode() * 31, 31, this.organizationShortName), 31, this.entityId), 31, this.magicToken);
      return this.shardName.hashCode() + partial;
   }

   @Override
   public String toString() {
      // The text spreads over three helpers, each appending labels and values in turn, and ends
      // with shardName and a closing parenthesis.
      StringBuilder builder = BuilderHelper.startBuilder("OnConfirmLogout(email=", this.email, ", organizationShortName=", this.organizationShortName, ", entityId=");
      StringBuilderHelper.appendPairs(builder, this.entityId, ", magicToken=", this.magicToken, ", shardName=");
      return BuilderFinisher.finish(builder, this.shardName, ")");
   }
}
