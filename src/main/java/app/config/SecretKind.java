package app.config;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Two named request attribute keys, one for Shard and one for Credentials.
 */
public abstract class SecretKind {

  public static final AttributeKey<Object> SHARD = new AttributeKey<>("Shard", new TypeInfo(JvmClassMappingKt.getKotlinClass(Object.class), null));
  public static final AttributeKey<Object> CREDENTIALS = new AttributeKey<>("Credentials", new TypeInfo(JvmClassMappingKt.getKotlinClass(Object.class), null));
}
