/*
 * Declares a Checker Framework precondition: before a call, each expression in value must carry
 * TypeLabels, with methods as its label list.
 */
package typeannotations;

import org.checkerframework.framework.qual.QualifierArgument;
import org.checkerframework.framework.qual.PreconditionAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@PreconditionAnnotation(qualifier=TypeLabels.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodSelector
{
  @QualifierArgument("value")
  String[] methods();

  String[] value();
}
