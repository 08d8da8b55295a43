/*
 * Immutable event value that carries the five magic-link login strings for the government-terms
 * acknowledgement, with equality, hashing and a text form over all five fields.
 */
package app.auth;

import text.BuilderFinisher;
import helpers.BuilderHelper;
import app.accesspoints2.StringBuilderHelper;

/**
 * None of the fields may be null, because equals and hashCode call methods on each one without a
 * null check.
 */
public final class AcknowledgeGovLoginTermsClick extends MagicLinkLoginEvent {
   public final String email;
   public final String organizationShortName;
   public final String entityId;
   public final String magicToken;
   public final String shardName;

   public AcknowledgeGovLoginTermsClick(String email, String organizationShortName, String entityId, String magicToken, String shardName) {
      this.email = email;
      this.organizationShortName = organizationShortName;
      this.entityId = entityId;
      this.magicToken = magicToken;
      this.shardName = shardName;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AcknowledgeGovLoginTermsClick) {
            AcknowledgeGovLoginTermsClick that = (AcknowledgeGovLoginTermsClick)other;
            // A single differing field makes the events unequal; the identity check above already
            // returns true for the same instance.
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
      // Folds email, organizationShortName, entityId and magicToken in that order through mixHash
      // with factor 31, then adds shardName's hash last without a final multiply.
      int partial = BuilderHelper.mixHash(BuilderHelper.mixHash(BuilderHelper.mixHash(this.email.hashCode() * 31, 31, this.organizationShortName), 31, this.entityId), 31, this.magicToken);
      return this.shardName.hashCode() + partial;
   }

   @Override
   public String toString() {
      // Uses the label OnAcknowledgeGovLoginTermsClick, then appends each field name and value in
      // order, closed by a parenthesis.
      StringBuilder builder = BuilderHelper.startBuilder("OnAcknowledgeGovLoginTermsClick(email=", this.email, ", organizationShortName=", this.organizationShortName,
              ", entityId=");
      StringBuilderHelper.appendPairs(builder, this.entityId, ", magicToken=", this.magicToken, ", shardName=");
      return BuilderFinisher.finish(builder, this.shardName, ")");
   }
}
