/*
 * Stand-in for the host platform's image model object, which can't be had here: an EMF object
 * holding the bytes of an image file. Its model class Img lies in a small package of its own,
 * whose factory creates this class, as loading and copying need.
 */
package com.kapelan.labimage.core.model.datamodelBasics;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class Img extends MinimalEObjectImpl.Container {
	public static final EClass IMG = EcoreFactory.eINSTANCE.createEClass();

	private static final EAttribute BYTES = EcoreFactory.eINSTANCE.createEAttribute();

	static {
		BYTES.setName("bytes");
		BYTES.setEType(EcorePackage.Literals.EBYTE_ARRAY);
		IMG.setName("Img");
		IMG.getEStructuralFeatures().add(BYTES);
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		ePackage.getEClassifiers().add(IMG);
		ePackage.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				return new Img();
			}
		});
	}

	/**
	 * The bytes attribute is a dynamic feature of the model class, stored and notified by EMF.
	 */
	public Img() {
		eSetClass(IMG);
	}

	public byte[] getBytes() {
		return (byte[])eGet(BYTES);
	}

	public void setBytes(byte[] newBytes) {
		eSet(BYTES, newBytes);
	}
}
