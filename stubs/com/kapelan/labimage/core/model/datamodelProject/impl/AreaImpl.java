/*
 * Stand-in for the host platform's area base class, which can't be had here. Its model class
 * Area holds six String attributes, feature ids 0 to 5, stored here so that the super calls of
 * subclasses for them work.
 */
package com.kapelan.labimage.core.model.datamodelProject.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class AreaImpl extends MinimalEObjectImpl.Container {
	public static final EClass AREA = EcoreFactory.eINSTANCE.createEClass();

	static {
		AREA.setName("Area");
		for (String name : new String[] {"name", "description", "type", "color", "comment", "creator"}) {
			EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
			attribute.setName(name);
			attribute.setEType(EcorePackage.Literals.ESTRING);
			AREA.getEStructuralFeatures().add(attribute);
		}
	}

	protected String[] attributes = new String[6];

	@Override
	protected EClass eStaticClass() {
		return AREA;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		return featureID < 6 ? attributes[featureID] : super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID < 6) attributes[featureID] = (String)newValue;
		else super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID < 6) attributes[featureID] = null;
		else super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		return featureID < 6 ? attributes[featureID] != null : super.eIsSet(featureID);
	}
}
