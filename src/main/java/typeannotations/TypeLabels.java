/*
 * Declares the top qualifier of this type hierarchy, since SubtypeOf lists no parent. It is also
 * the default for unannotated types, and its label list is empty unless given.
 */
package typeannotations;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultQualifierInHierarchy
@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeLabels
{
  String[] value() default {};
}
