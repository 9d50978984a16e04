/*
 * An enum attribute proxy whose set takes a string name. The name is converted to an EnumConstant
 * on the control surface thread. An unknown name throws an ApiException listing each valid name.
 * Only a valid constant is passed through exec to the document thread, where it is written to the
 * EnumTarget if that target is settable.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.ramona.core.EnumConstant;
import com.drarovan.ramona.core.EnumTarget;

import unnamed.ApiException;

public class SettableEnumAttributeProxy extends EnumAttributeProxy implements SettableEnumValue
{
   public SettableEnumAttributeProxy( ControlSurfaceObject parent, EnumConstant defaultValue)
   {
      super( parent, defaultValue);
   }

   // SettableEnumValue
   @Override
   public void set( String value)
   {
      assert( isControlSurfaceThread());
      notNull( value, "value");
      // Converted before exec, so a bad name fails in the caller's thread and no document-thread
      // task is queued.
      final EnumConstant v = convertStringValueToEnumValue( value);
      if ( v == null)
      {
         final StringBuilder builder = new StringBuilder();
         builder.append( value);
         builder.append( " is not a supported value. Valid values are: ");
         // isFirst places the separator only between names; for values A, B and C the message ends
         // 'Valid values are: A, B, C'.
         boolean isFirst = true;
         for ( EnumConstant m : getEnumDefinition().getValues())
         {
            final String otherValue = convertEnumValueToString(m);
            if ( !isFirst)
            {
               builder.append( ", ");
            }

            builder.append( otherValue);
            isFirst = false;
         }

         throw new ApiException( builder.toString());
      }

      exec( () -> doSet( v));
   }


   private void doSet( final EnumConstant value)
   {
      assert( isDocumentThread());
      // Holds because set only queues this call after a successful conversion.
      assert( value != null);
      final EnumTarget p = getTarget();
      if (( p != null) && p.isSettable()) p.setValue( value);
   }
}
