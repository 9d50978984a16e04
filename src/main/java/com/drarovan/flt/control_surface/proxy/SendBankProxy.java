/*
 * Presents the sends of a mixer channel as a fixed-size, scrollable bank of SendProxy slots. When
 * a DocumentChannel is connected, a BankItemTargetUpdater is given the channel and fills the slots
 * from a flat list of all sends across the channel's send groups. A listener on the mixer's send
 * groups tells the updater to recompute that list when the groups change. Counting, cursor and
 * scrolling calls are forwarded to the updater.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.Send;
import com.drarovan.extension.controller.api.SendBank;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.document.core.iface.DocumentChannel;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiException;
import unnamed.ChangeListener;
import unnamed.MixerModule;
import unnamed.SendGroup;

public class SendBankProxy extends ControlSurfaceDocumentObjectProxy implements SendBank
{
   public SendBankProxy(ControlSurfaceObject parent, String name, int numSends)
   {
      super(parent);
      // A bank size of zero or less is rejected with ApiException before any slot is built.
      if (numSends <= 0)
         throw new ApiException("Send bank size must be > 0");
      assert numSends > 0;

      mSendProxies = new SendProxy[numSends];

      for (int i = 0; i < numSends; i++)
         mSendProxies[i] = new SendProxy(this, name + i);

      mSendsUpdater = new BankItemTargetUpdater(this, mSendProxies) {
         protected List calculateList(DocumentChannel channel)
         {
            // The list is rebuilt from the channel's mixer module whenever the updater calculates
            // it, so it reflects send groups added or removed since the last calculation.
            return getFlattenedSends(channel);
         }
         @Override
         protected List calculateList(Object channel)
         {
            return calculateList((DocumentChannel)channel);
         }
         public Class getTargetType()
         {
            return DocumentChannel.class;
         }
      };
   }

   final List getFlattenedSends(DocumentChannel channel)
   {
      assert channel != null;
      MixerModule mixer = channel.getMixerModule();
      if (mixer == null)
         return Collections.EMPTY_LIST;

      List sendList = new ArrayList(mixer.getSendGroupCount());

      // Sends are concatenated group by group in iteration order, so groups [A, B] and [C] give
      // [A, B, C]; the capacity hint is the group count, not the send count.
      for (SendGroup group : mixer.getSendGroups())
         sendList.addAll(group.getSends());

      return sendList;
   }

   public Class getTargetType()
   {
      return DocumentChannel.class;
   }

   @Override
   protected Document getDocumentFromTarget(Object target)
   {
      return getDocumentFromTarget((DocumentChannel)target);
   }

   protected Document getDocumentFromTarget(DocumentChannel target)
   {
      return target.getDocument();
   }

   @Override
   protected void connectToTarget(Object target)
   {
      connectToTarget((DocumentChannel)target);
   }

   protected void connectToTarget(DocumentChannel target)
   {
      // The updater gets the channel first; the send-groups listener is added afterwards, and only
      // when the channel has a mixer module.
      mSendsUpdater.setTarget(target);

      MixerModule mixer = target.getMixerModule();
      assert mixer != null;
      if (mixer != null)
         mixer.addSendGroupsListener(mSendGroupsChangedListener);
   }

   @Override
   protected void disconnectFromTarget(Object target)
   {
      disconnectFromTarget((DocumentChannel)target);
   }

   protected void disconnectFromTarget(DocumentChannel target)
   {
      mSendsUpdater.clearTarget();

      // The listener is removed from whatever mixer module the channel reports now, after the
      // updater has already let go of the channel.
      MixerModule mixer = target.getMixerModule();
      assert mixer != null;
      if (mixer != null)
         mixer.removeSendGroupsListener(mSendGroupsChangedListener);
   }

   public IntegerValue itemCount()
   {
      return mSendsUpdater.getListItemCount();
   }

   public SettableIntegerValue cursorIndex()
   {
      return mSendsUpdater.getCursorIndex();
   }

   public SettableIntegerValue scrollPosition()
   {
      return mSendsUpdater.getScrollPosition();
   }

   public void scrollBy(int items)
   {
      mSendsUpdater.scrollBy(items);
   }

   public void scrollByPages(int pages)
   {
      mSendsUpdater.scrollByPages(pages);
   }

   public BooleanValue canScrollBackwards()
   {
      return mSendsUpdater.getCanScrollBackwards();
   }

   public BooleanValue canScrollForwards()
   {
      return mSendsUpdater.getCanScrollForwards();
   }

   public int getSizeOfBank()
   {
      // The bank size is the fixed number of slots, while itemCount reports the updater's list
      // length, i.e. how many sends the channel has.
      return mSendProxies.length;
   }

   public Send getItemAt(int index)
   {
      return (Send)mSendsUpdater.getItemAt(index);
   }

   final BankItemTargetUpdater mSendsUpdater;
   private final SendProxy[] mSendProxies;
   private final ChangeListener mSendGroupsChangedListener = new ChangeListener() {
      public void eventOccurred(Object target)
      {
         // Any send-group change makes the updater recompute the flattened list.
         mSendsUpdater.listChanged();
      }
   };

}
