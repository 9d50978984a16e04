/*
 * Exposes one send of a channel: its parameter is handled by a RemappableParameterProxy delegate,
 * while converting helpers carry the destination channel's name and color into two value proxies.
 * Connecting a SendTarget points both helpers at the send's channel and the delegate at the send's
 * parameter. Disconnecting clears the helpers and sets the delegate target to null.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Send;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.RemappableParameterProxy;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.control_surface.values.StringValueProxy;
import com.drarovan.flt.document.core.iface.DocumentChannel;

import unnamed.ColorTarget;
import unnamed.SendTarget;
import unnamed.StringTarget;

public class SendProxy extends DelegatingParameterProxy implements Send
{
   public SendProxy(ControlSurfaceObject parent, String name)
   {
      // The parameter delegate is created here but gets no target until connectToTarget calls
      // setDelegateTarget.
      super(parent, new RemappableParameterProxy(parent, name));
      // The helper converts the channel it is given into that channel's name value and passes it
      // on to mSendToChannelNameProxy.
      mChannelToSendToNameHelper = new ConvertingObjectValueProxy(this, mSendToChannelNameProxy) {

         protected StringTarget convertObjectToDestTargetType(DocumentChannel source)
         {
            assert source != null;
            return source.getNameValue();
         }

         @Override
         protected Object convertObjectToDestTargetType(Object source)
         {
            return convertObjectToDestTargetType((DocumentChannel)source);
         }
      };

      // The color helper follows the same pattern: the channel becomes its color value, which is
      // placed into the settable color proxy.
      mChannelToSendToColorHelper = new ConvertingObjectValueProxy(this, mSendChannelColorProxy) {

         protected ColorTarget convertObjectToDestTargetType(DocumentChannel channel)
         {
            assert channel != null;
            return channel.getColorValue();
         }

         @Override
         protected Object convertObjectToDestTargetType(Object channel)
         {
            return convertObjectToDestTargetType((DocumentChannel)channel);
         }
      };
   }

   public RemappableParameterProxy getDelegateProxy()
   {
      return (RemappableParameterProxy)super.getDelegateProxy();
   }

   public void setIndexInGroup(int index)
   {
      // Forwards the slot's position within its send group to the parameter delegate.
      getDelegateProxy().setIndexInGroup(index);
   }

   public StringValue name()
   {
      newSince(2);
      return mSendToChannelNameProxy;
   }

   public SettableColorValue sendChannelColor()
   {
      newSince(2);
      return mSendChannelColorProxy;
   }

   // -----------------------------------------------------------------------------
   // Unique Proxy Interface
   // -----------------------------------------------------------------------------

   public Class getTargetType()
   {
      return SendTarget.class;
   }

   @Override
   protected void connectToTarget(Object target)
   {
      connectToTarget((SendTarget)target);
   }

   protected void connectToTarget(SendTarget sendTarget)
   {
      // Both helpers receive the same channel object, and the parameter is wired last.
      mChannelToSendToNameHelper.setTarget(sendTarget.getChannel());
      mChannelToSendToColorHelper.setTarget(sendTarget.getChannel());

      setDelegateTarget(sendTarget.getParameter());
   }

   @Override
   protected void disconnectFromTarget(Object target)
   {
      disconnectFromTarget((SendTarget)target);
   }

   protected void disconnectFromTarget(SendTarget sendTarget)
   {
      mChannelToSendToNameHelper.clearTarget();
      mChannelToSendToColorHelper.clearTarget();
      // Passing null leaves the delegate with no parameter.
      setDelegateTarget(null);
   }


   /**
    * Field initialisers run after super() returns and before the constructor body, so these
    * proxies already exist when the helpers are built around them.
    */
   private final StringValueProxy mSendToChannelNameProxy = new StringValueProxy(this);
   private final ConvertingObjectValueProxy mChannelToSendToNameHelper;
   private final SettableColorValueProxy mSendChannelColorProxy = new SettableColorValueProxy(this);
   private final ConvertingObjectValueProxy mChannelToSendToColorHelper;
}
