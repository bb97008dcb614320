/*
 * Declares a Checker Framework conditional postcondition. When the annotated method returns the
 * given result, each expression in expression holds the TypeLabels qualifier built from methods.
 * InheritedAnnotation carries the contract to overriding methods, and Repeatable lets several
 * contracts sit on one method, collected into ContractContainer.
 */
package typeannotations;

import org.checkerframework.framework.qual.QualifierArgument;
import org.checkerframework.framework.qual.InheritedAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@org.checkerframework.framework.qual.ConditionalPostconditionAnnotation(qualifier=TypeLabels.class)
@InheritedAnnotation
@Repeatable(ContractExpression.ContractContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ContractExpression
{
  // QualifierArgument copies this array into the value element of TypeLabels when the qualifier is
  // built.
  @QualifierArgument("value")
  String[] methods();

  String[] expression();

  boolean result();

  @org.checkerframework.framework.qual.ConditionalPostconditionAnnotation(qualifier=TypeLabels.class)
  @InheritedAnnotation
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  public static @interface ContractContainer
  {
    // Holds the repeated contracts when more than one ContractExpression is written on the same
    // method.
    ContractExpression[] value();
  }
}
