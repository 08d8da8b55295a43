// Stand-in for kotlin-reflect's internal KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor under its R8 name (the visitor
// an annotation argument visitor hands out for an array argument).
package gv;

public interface l_2 {
}
