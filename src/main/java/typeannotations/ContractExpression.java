package typeannotations;

import ap.a0_2;
import ap.p_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ap.c_2(qualifier=TypeLabels.class)
@p_2
@Repeatable(ContractExpression.ContractContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ContractExpression
{
  @a0_2("value")
  String[] methods();

  String[] expression();

  boolean result();

  @ap.c_2(qualifier=TypeLabels.class)
  @p_2
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  public static @interface ContractContainer
  {
    // Holds the ContractExpression values repeated on one method.
    ContractExpression[] value();
  }
}
