/*
 * Bundles an f_2 registry with eleven public h_2.e_2 values, each pairing a uk type with what it
 * maps to; all but compileTimeValue map to a List of uk.a_2.
 */
package metadata

import al.f_2
import al.h_2
import uk.b_2
import uk.c_2
import uk.k_2
import uk.m_2
import uk.p_2
import uk.r_2
import uk.t_2

/**
 * propertyAnnotation, propertyGetterAnnotation and propertySetterAnnotation share the m_2 type, so
 * only the chosen field tells them apart.
 */
open class ProtoAnnotationLookup(
    val extensionRegistry: f_2,
    packageFqName: h_2.e_2<k_2, Int>,
    val constructorAnnotation: h_2.e_2<c_2, List<uk.a_2>>,
    val classAnnotation: h_2.e_2<b_2, List<uk.a_2>>,
    val functionAnnotation: h_2.e_2<uk.h_2, List<uk.a_2>>,
    val propertyAnnotation: h_2.e_2<m_2, List<uk.a_2>>,
    val propertyGetterAnnotation: h_2.e_2<m_2, List<uk.a_2>>,
    val propertySetterAnnotation: h_2.e_2<m_2, List<uk.a_2>>,
    val enumEntryAnnotation: h_2.e_2<uk.f_2, List<uk.a_2>>,
    val compileTimeValue: h_2.e_2<m_2, uk.a_2.b_2.c_2>,
    val parameterAnnotation: h_2.e_2<t_2, List<uk.a_2>>,
    val typeAnnotation: h_2.e_2<p_2, List<uk.a_2>>,
    val typeParameterAnnotation: h_2.e_2<r_2, List<uk.a_2>>
)
