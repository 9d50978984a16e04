package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.NodeListenerRegistry;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.SpecificTargetLookup;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.DocumentBinding;

/**
 * A project document as the driver sessions see it: its state, its node listeners, its settings
 * and one binding per driver instance.
 */
public class Document extends SpecificTarget
{
   private final NodeListenerRegistry mListenerRegistry = new NodeListenerRegistry();
   private final DocumentSettings     mSettings         = new DocumentSettings();
   /** By driver uuid, then instance index. */
   private final Map<UUID, Map<Integer, DocumentBinding>> mBindings = new HashMap<>();

   /**
    * A document leaves the model, and is disposed, when its target state is invalidated.
    */
   public boolean isDisposed()
   {
      return !SpecificTargetLookup.find(this).isValid();
   }

   /**
    * Nothing closes a document in this program; it stays open until the program ends.
    */
   public boolean isClosing()
   {
      return false;
   }

   /**
    * A new document is empty, so there is nothing to load: it is loaded and initialized as soon as
    * it exists.
    */
   public boolean isLoaded()
   {
      return true;
   }

   public boolean isInitialized()
   {
      return true;
   }

   public NodeListenerRegistry getListenerRegistry()
   {
      return mListenerRegistry;
   }

   public DocumentSettings getSettings()
   {
      return mSettings;
   }

   /**
    * The binding of the driver instance; when there is none, a new one if create is set, else
    * null.
    */
   public DocumentBinding getBinding(
      final String instanceName,
      final UUID uuid,
      final int instanceIndex,
      final boolean create)
   {
      final Map<Integer, DocumentBinding> instances = mBindings.computeIfAbsent(uuid, u -> new HashMap<>());
      if (create)
         return instances.computeIfAbsent(instanceIndex, i -> new DocumentBinding());
      return instances.get(instanceIndex);
   }
}
