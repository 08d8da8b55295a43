// Stand-in for kotlin-reflect's internal KotlinJvmBinaryClass.AnnotationArgumentVisitor under its R8 name (A = visitArray,
// B = visitEnum, c = visitEnd, f = visitAnnotation, l = visit, y = visitClassLiteral).
package gv;

public interface k_2 {
    l_2 A(nv.e_2 name);

    void B(nv.e_2 name, nv.b_2 enumClassId, nv.e_2 enumEntryName);

    void c();

    k_2 f(nv.b_2 classId, nv.e_2 name);

    void l(nv.e_2 name, Object value);

    void y(nv.e_2 name, sv.f_2 value);
}
