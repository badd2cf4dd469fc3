/*
 * Wraps one untyped payload whose meaning is fixed by an integer kind chosen at construction, and
 * implements many unrelated callback interfaces that each cast payload to the one type they
 * expect. Constructors either take the payload as given or build it: a message-info factory, a
 * choreographer callback, a config store, a camera quirk, a timed store, an AtomicBoolean, a
 * service map, an output buffer or a text-view helper. The methods cover fragment result delivery,
 * document picker intents and results, connection callbacks, media period preparation, a component
 * graph, lock forwarding, group writing and declaration rendering into a StringBuilder. A method
 * should only be called on a holder whose payload has the type that method casts to; any other
 * non-null payload makes the cast throw ClassCastException. Idle holders are kept in a small
 * static pool that links them through payload itself, guarded by POOL_LOCK.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Choreographer;
import android.view.Window;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import expo.modules.camera.ExpoCameraView;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/// Holder whose behaviour depends on an integer `kind`; the `payload` field
/// keeps the state that belongs to that kind.
public class TaggedHolder2 implements PanelCallback, ValueMapper, LockProvider, ResultHandler, IntentFactory, ResultParser, FrameCacheProvider, ActionRunner, BundleConsumer, ListenerRegistry {
  /**
   * Fallback message-info factory; the default constructor branch uses it when the reflective
   * lookup of the descriptor-based factory fails.
   */
  public static final FactoryRegistry sDefault = new FactoryRegistry(1);
  /**
   * Top of the pool's singly linked list; while a holder is pooled, its payload holds the next
   * pooled holder, or null at the end of the list.
   */
  public static TaggedHolder2 poolHead;
  /**
   * Number of holders currently linked from poolHead; recycle keeps it at five or less.
   */
  public static int poolSize;

  // Takes a holder from the pool, or creates a new one when the pool is empty.
  public static TaggedHolder2 obtain() {
    // The unlink and the counter update must happen together under the lock, or two threads could
    // take the same holder.
    synchronized (POOL_LOCK) {
      if (poolHead != null) {
        TaggedHolder2 holder = poolHead;
        // Advances the head to the next pooled holder, because the link is stored in payload.
        poolHead = (TaggedHolder2) holder.payload;
        // Clears the link so the caller starts with an empty payload; kind is final, so a reused
        // holder keeps the kind it had when recycled.
        holder.payload = null;
        poolSize--;
        return holder;
      }
    }
    // Only reached when the pool is empty; the two-argument constructor sets kind 2 and leaves
    // payload null.
    return new TaggedHolder2(2, false);
  }

  // Puts this holder back into the pool; the pool keeps at most five holders.
  public void recycle() {
    synchronized (POOL_LOCK) {
      // When five holders are already pooled this one is simply not linked, and its payload is
      // left unchanged.
      if (poolSize < 5) {
        poolSize++;
        // Overwrites whatever payload held, so a holder must not be used after it has been
        // recycled.
        payload = poolHead;
        poolHead = this;
      }
    }
  }


  /**
   * Monitor shared by obtain and recycle for every access to poolHead and poolSize.
   */
  public static final Object POOL_LOCK = new Object();
  public TaggedHolder2(int kind){
    this.kind = kind;
    // Every kind other than 3, 4, 12, 13 and 15 takes the default branch, so this constructor
    // always gives payload some value.
    switch (kind) {
      default:
        MessageInfoFactory factory = sDefault;
        SchemaSupport support = SchemaSupport.INSTANCE;
        try
        {
          // Looked up by name through reflection; if the class or its getInstance method cannot be
          // found or invoked, factory stays sDefault.
          Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
          Method method = clazz.getDeclaredMethod("getInstance");
          factory = (MessageInfoFactory) method.invoke(null);
        }
        catch (Exception e)
        {
          // the descriptor based factory is optional; the default one is used instead
        }

        // The built-in factory is listed first and the chosen factory second, and the ArrayFactory
        // in payload holds both.
        MessageInfoFactory[] factories = new MessageInfoFactory[]{FactoryRegistry.BUILT_IN, factory};
        ArrayFactory arrayFactory = new ArrayFactory();
        arrayFactory.factories = factories;
        Charset charset = NotNullChecker.CHARSET;
        payload = arrayFactory;
        return;
      case 3:
        // Passes this holder to the callback, so the callback can reach this holder and its
        // payload.
        payload = new ChoreographerCallback(this);
        return;
      case 4:
        // Choreographer.getInstance returns the instance for the calling thread and needs a Looper
        // on that thread, so kind 4 must be built on such a thread.
        Choreographer choreographer = Choreographer.getInstance();
        // Plain null check on the returned instance.
        choreographer.getClass();
        payload = choreographer;
        return;
      case 12:
        ConfigStore store = ConfigStore.create();
        this.payload = store;
        ConfigKey type = ConfigKeys.TARGET_CLASS;
        // A target class that is already set must be ExpectedTarget; any other class is reported
        // through ErrorReporter.fail and construction does not finish.
        Class valueClass = (Class) store.retrieve(type, null);
        if (valueClass != null && !valueClass.equals(ExpectedTarget.class)) {
          ErrorReporter.fail("Invalid target class configuration for ", this, ": ", valueClass);
          throw null;
        }
        // The store always ends with ExpectedTarget as the target class, even when none was set
        // before.
        store.insert(type, ExpectedTarget.class);
        type = ConfigKeys.TARGET_NAME;
        if (store.retrieve(type, null) == null) {
          // Only fills in a missing name, which is the canonical class name, a dash and a random
          // UUID; a name already in the store is kept.
          store.insert(type, ExpectedTarget.class.getCanonicalName() + '-' + UUID.randomUUID());
        }
        return;
      case 13:
        QuirkHolder holder = QuirkRegistry.quirks;
        // Looks up the quirk by its class in the registry's quirk list and keeps the result as the
        // payload.
        payload = (CloseCameraDeviceOnCameraGraphCloseQuirk) QuirkRegistry.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
        return;
      case 15:
        // Null check only; the TimeUnit itself is not stored.
        TimeUnit.MINUTES.getClass();
        TimeSource source = TimeSource.SYSTEM;
        TimedStore timedStore = new TimedStore(source);
        payload = timedStore;
        return;
    }
  }

  public TaggedHolder2(int kind, boolean state){
    // The boolean is ignored; payload stays null until the caller or the pool sets it.
    this.kind = kind;
  }

  public TaggedHolder2(com.google.android.gms.common.internal.a informer){
    kind = 9;
    // Rejects a null informer at construction, so the cast in onConnectionResult never meets null.
    payload = Objects.requireNonNull(informer);
  }

  /**
   * Builds kind 0, whose payload is a HashMap filled from a set of ServiceEntry.
   */
  public TaggedHolder2(Set set) {
    kind = 0;
    payload = new HashMap<>();
    for (ServiceEntry entry : (Set<ServiceEntry>) set) {
      HashMap map = (HashMap) payload;
      entry.getClass();
      // Every entry is stored under the same key, ServiceType.class, so the map ends with at most
      // one entry, which holds the instance of the last entry iterated; an empty set leaves the
      // map empty.
      map.put(ServiceType.class, entry.instance);
    }
  }

  public TaggedHolder2(OutputBuffer output) {
    kind = 14;
    NotNullChecker.checkNotNull("output", output);
    payload = output;
    // Makes the buffer's writer point back to this holder, which is the writer that
    // writeMessageField passes to the schema.
    output.writer = this;
  }

  public TaggedHolder2(boolean value) {
    kind = 7;
    // Kind 7 keeps the flag in an AtomicBoolean so it can be read and changed from several
    // threads.
    payload = new AtomicBoolean(value);
  }

  public TaggedHolder2(int kind, Object value) {
    this.kind = kind;
    // Generic constructor: the caller picks the kind and supplies a payload of the type that
    // kind's methods cast to, for example a ReentrantLock for lock and unlock.
    payload = value;
  }

  public TaggedHolder2(TextView view) {
    kind = 23;
    // Kind 23 keeps a helper built around the given view instead of the view itself.
    payload = new TextViewHelper(view);
  }

  // Lets the orchestrator in payload continue loading.
  @Override
  public void onListenerAdded(ListenerEvent event) {
    // The payload is the orchestrator, and the orchestrator is handed back to its own callback.
    Orchestrator orchestrator = (Orchestrator) payload;
    orchestrator.callback.requestContinue(orchestrator);
  }

  /**
   * Forwards the saved-picture bundle unchanged to the camera view in payload.
   */
  @Override
  public void onPictureSaved(Bundle response) {
    ((ExpoCameraView) payload).onPictureSaved(response);
  }

  /**
   * Always returns false, whatever the command.
   */
  public boolean handleCommand(int commandType, int requestId, Bundle data) {
    return false;
  }

  // Counts down the pending children; once all are prepared, collects their groups.
  public void onChildPrepared() {
    // The orchestrator counts the children that have not prepared yet; this call is made once for
    // each child that finishes preparing.
    Orchestrator orchestrator = (Orchestrator) payload;
    // Every call but the last returns here; the call that brings the count to zero or below goes
    // on to collect the groups.
    if (--orchestrator.pendingPreparations > 0) {
      return;
    }
    ChildPeriod[] children = orchestrator.children;
    // First pass only sums the track counts so the groups array can be sized exactly.
    int total = 0;
    for (ChildPeriod child : children) {
      child.assertPrepared();
      total += child.tracks.length;
    }
    // Second pass copies the groups in child order; with two children holding 2 and 3 tracks, the
    // array has 5 slots, indexes 0-1 come from the first child and 2-4 from the second.
    Group[] groups = new Group[total];
    ChildPeriod[] children1 = orchestrator.children;
    int index = 0;
    for (ChildPeriod child : children1) {
      child.assertPrepared();
      int length = child.tracks.length;
      int j = 0;
      while (j < length) {
        child.assertPrepared();
        groups[index] = child.tracks.get(j);
        j++;
        index++;
      }
    }
    // The groups are published before onPrepared is called, so the callback already sees them.
    orchestrator.trackGroups = new GroupArray(groups);
    orchestrator.callback.onPrepared(orchestrator);
  }

  // Rethrows the load error recorded by the loader, if any.
  @Override
  public void awaitLoad() {
    try {
      // The payload is a LoaderHolder, whose loader is checked before the stored error is looked
      // at.
      LoaderHolder holder = (LoaderHolder) payload;
      // Runs the loader's own check first; whatever it throws also leaves through the catch below.
      holder.loader.check();
      IOException exception = holder.loadError;
      if (exception != null) {
        throw exception;
      }
    } catch (Throwable thrown) {
      // Lets the checked IOException, or anything the loader throws, leave this method even though
      // it declares no checked exceptions.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Always returns null.
   */
  public Slot getSlot(int index) {
    return null;
  }

  /**
   * Always returns null.
   */
  public Slot getSlotAt(int index) {
    return null;
  }

  @Override
  public void onConnectionResult(ErrorInfo connectionResult) {
    // Code 0 counts as success; any other code is handled as a failure.
    boolean success = connectionResult.code == 0;
    com.google.android.gms.common.internal.a guard = (com.google.android.gms.common.internal.a) payload;
    if (success) {
      // On success the informer's own call is made and the method returns without touching the
      // listener.
      guard.g(null, guard.x);
      return;
    }
    ListenerWrapper listener = guard.o;
    // A failure is only forwarded when the informer holds a listener wrapper; otherwise it is
    // dropped without notice.
    if (listener != null) {
      ((ListenerHolder) listener.listener).onConnectionFailed(connectionResult);
    }
  }

  // Builds the component graph from the context held in payload.
  public RuntimeComponent build() {
    // The payload must be a Context; null is rejected below with an IllegalStateException whose
    // message names the Context class.
    Context context = (Context) payload;
    if (context == null) {
      throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
    // Providers are built in order, because later factories read fields of the component that
    // earlier steps set.
    RuntimeComponent component = new RuntimeComponent();
    // The root provider has no dependencies and is built first, since the aggregate and quad
    // factories below need it.
    component.rootProvider = Memoizer.wrap(BaseFactory.INSTANCE);
    ContextInstance contextInstance = new ContextInstance(context);
    component.contextInstance = contextInstance;
    ContextBoundFactory contextBound = new ContextBoundFactory(16, contextInstance);
    // Shares one ContextInstance with the context-bound factory, so every factory in the graph
    // sees the same context wrapper.
    component.compositeProvider = Memoizer.wrap(new CompositeFactory(contextInstance, 26, contextBound));
    ContextInstance contextInstance1 = component.contextInstance;
    component.valueFactory = new ContextValueFactory(20, contextInstance1);
    CachedProvider derived = Memoizer.wrap(new ContextDerivedFactory(25, contextInstance1));
    ContextValueFactory valueFactory = component.valueFactory;
    // The pair provider is built once, and that same instance is passed to the triple, aggregate,
    // multi-dependency and quad factories, so all of them share it.
    CachedProvider pairProvider = Memoizer.wrap(new PairFactory(valueFactory, derived, 17, false));
    component.pairProvider = pairProvider;
    ConstantFactory constant = new ConstantFactory(16);
    ContextInstance contextInstance2 = component.contextInstance;
    TripleFactory triple = new TripleFactory(contextInstance2, pairProvider, constant, 23);
    CachedProvider root = component.rootProvider;
    CachedProvider composite = component.compositeProvider;
    // The same pair provider fills both of the last two constructor slots.
    AggregateFactory aggregate = new AggregateFactory(root, composite, triple, pairProvider, pairProvider);
    MultiDependencyFactory multi = new MultiDependencyFactory(contextInstance2, composite, pairProvider, triple, root, pairProvider, pairProvider, 10);
    QuadFactory quad = new QuadFactory(root, pairProvider, triple, pairProvider);
    // The main provider combines the aggregate, multi-dependency and quad factories, which all
    // draw on the providers set above.
    component.mainProvider = Memoizer.wrap(new TripleFactory(aggregate, multi, quad, 29));
    return component;
  }

  // 108 is the feature id of the action bar panel.
  @Override
  public boolean onOpenPanel(MenuBuilder menu) {
    // The payload must be a PanelHost with a window; the menu-open notice is skipped when the
    // window has no callback.
    Window.Callback callback = ((PanelHost) this.payload).window.getCallback();
    if (callback != null) {
      callback.onMenuOpened(108, menu);
    }
    // Always reports that the panel may open, even when no callback was notified.
    return true;
  }

  @Override
  public void onClosePanel(MenuBuilder menu, boolean menuClosed) {
    ((PanelHost) this.payload).closePanel(menu);
  }

  @Override
  public ValueResult apply(Object event) {
    // Applies the supplier to the event right away and wraps its result in an already completed
    // future, so the work runs on the calling thread.
    return Futures.immediate(((ValueSupplier) this.payload).applyValue(event));
  }

  /**
   * Its type depends on kind and on the constructor used, and while the holder sits in the pool it
   * holds the next pooled holder instead.
   */
  public Object payload;

  /**
   * Fixed at construction; the rendering methods pick the kind 16 branch from it, and the default
   * constructor picks how payload is built.
   */
  public final int kind;

  /**
   * Blocks until the ReentrantLock in payload is held by the calling thread; each call must be
   * matched by an unlock.
   */
  @Override
  public void lock() {
    ((ReentrantLock) payload).lock();
  }

  /**
   * ReentrantLock.unlock throws IllegalMonitorStateException when the calling thread does not hold
   * the lock.
   */
  @Override
  public void unlock() {
    ((ReentrantLock) payload).unlock();
  }

  // Hands an activity result to the fragment that started the activity.
  @Override
  public void deliverResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    FragmentHost host = (FragmentHost) payload;
    // Takes the last pending request record; when there is none, the result is logged and dropped.
    PendingResult pendingResult = (PendingResult) host.pendingResults.pollLast();
    if (pendingResult == null) {
      Log.w("FragmentManager", "No Activities were started for result for " + this);
      return;
    }
    String fragmentWho = pendingResult.who;
    // Matches the record to a fragment by the saved who string, so a fragment that is no longer in
    // the store is only logged.
    Fragment fragment = host.fragmentStore.findByWho(fragmentWho);
    if (fragment != null) {
      // Passes the request code saved when the activity was started, together with the result code
      // and data from the result.
      fragment.onActivityResult(pendingResult.requestCode, activityResult.resultCode, activityResult.data);
    } else {
      Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentWho);
    }
  }

  // Builds the document picker intent for a file or directory request.
  @Override
  public Intent createIntent(PickerRequest input, Serializable request) {
    Uri initialUri = ((FilePickerRequest) request).initialUri;
    List mimeTypes = ((FilePickerRequest) request).mimeTypes;
    Intent intent;
    // Only file requests use the MIME list and the multiple-selection flag; a directory request
    // opens the tree picker and ignores both.
    if (((FilePickerRequest) request).pickerKind == PickerKind.FILE) {
      intent = new Intent("android.intent.action.OPEN_DOCUMENT");
      String mimeType = (String) CollectionsKt.firstOrNull(mimeTypes);
      if (mimeType == null) {
        mimeType = "*/*";
      }
      intent.setType(mimeType);
      // The extra is only added for two or more types; for example, ["image/png",
      // "application/pdf"] gives type image/png and both types in the extra.
      if (mimeTypes.size() > 1) {
        intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
      }
      intent.putExtra("android.intent.extra.ALLOW_MULTIPLE",
                      ((FilePickerRequest) request).allowMultiple);
    } else {
      intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
    }
    // This is added for both kinds of request; initialUri may be null.
    intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
    return intent;
  }

  // Takes persistable permissions for the picked uris and wraps them as file system paths.
  @Override
  public Object parseResult(Object resultParserRequest, int resultCode, Intent data) {
    PickerKind kind = ((FilePickerRequest) resultParserRequest).pickerKind;
    PickerResult pickerResult;
    // Result code 0 or missing data both give PickerCancelled.CANCELLED, and no permissions are
    // taken.
    if (resultCode != 0 && data != null) {
      // Keeps only the low two flag bits of the result intent and passes them to
      // takePersistableUriPermission for each picked uri.
      int flags = data.getFlags() & 3;
      List paths;
      // A single pick comes back in getData, while a multiple pick comes back in clip data and is
      // handled in the else branch.
      if (data.getClipData() == null) {
        Uri dataUri = data.getData();
        if (dataUri != null) {
          Context reactContext = ((ExpoModule) payload).getAppContext().host.getReactContext();
          // Without a React context no permission can be taken, so the failure is reported and
          // null is returned instead of a result.
          if (reactContext == null) {
            CheckHelper.fail("React Application Context is null");
            return null;
          }
          reactContext.getContentResolver()
                  .takePersistableUriPermission(dataUri, flags);
        }
        // Ordinal 0 wraps the uri as a file and 1 as a directory; any other ordinal is reported
        // and gives null.
        int ordinal = kind.ordinal();
        FileSystemPath path;
        if (ordinal != 0) {
          if (ordinal != 1) {
            Errors.noWhenBranchMatched();
            return null;
          }
          // A missing data uri is wrapped as Uri.EMPTY, so a single pick always yields a
          // one-element list.
          Uri uri = dataUri == null ? Uri.EMPTY : dataUri;
          Objects.requireNonNull(uri);
          path = new FileSystemDirectory(uri, 0);
        } else {
          Uri uri = dataUri == null ? Uri.EMPTY : dataUri;
          Objects.requireNonNull(uri);
          path = new FileSystemFile(uri, 0);
        }
        paths = ListHelper.listOf(path);
      } else {
        List files = new ArrayList<>();
        ClipData clipData = data.getClipData();
        Objects.requireNonNull(clipData);
        int uriCount = clipData.getItemCount();
        // Clip items without a uri are skipped, so the list can be shorter than the item count, or
        // even empty.
        for (int i = 0; i < uriCount; i++) {
          ClipData itemClipData = data.getClipData();
          Objects.requireNonNull(itemClipData);
          Uri uri = itemClipData.getItemAt(i).getUri();
          if (uri != null) {
            // The context is fetched again for each item, and the whole parse stops with null as
            // soon as it is missing.
            Context reactContext = ((ExpoModule) payload).getAppContext().host.getReactContext();
            if (reactContext == null) {
              CheckHelper.fail("React Application Context is null");
              return null;
            }
            // The permission is taken before the path is wrapped, for every item that has a uri.
            reactContext.getContentResolver()
                    .takePersistableUriPermission(uri, flags);
            FileSystemPath path = null;
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
              if (ordinal != 1) {
                Errors.noWhenBranchMatched();
                return null;
              }
              path = new FileSystemDirectory(uri, 0);
            } else {
              path = new FileSystemFile(uri, 0);
            }
            files.add(path);
          }
        }
        paths = files;
      }
      pickerResult = new PickerResult(paths);
    } else {
      pickerResult = PickerCancelled.CANCELLED;
    }
    return pickerResult;
  }

  // Creates the frame cache lazily on first use.
  @Override
  public AnimationBackend createFrameCache(ImageRequest imageRequest, Rect rect) {
    // The payload must be the animated factory; it is cast without any check.
    AnimatedFactoryV2Impl impl = (AnimatedFactoryV2Impl) payload;
    SingletonHolder backedCache = impl.l;
    if (backedCache == null) {
      backedCache = new SingletonHolder(8);
      impl.l = backedCache;
    }
    boolean z = impl.d;
    // The same cache object is passed to every backend this method creates.
    return new AnimationBackend(backedCache, imageRequest, rect, z);
  }

  // Renders the header of a class declaration into the builder.
  public Object renderClass(ClassDescriptor r, Object obj) {
    switch (kind) {
      // Kind 16 renders nothing for classes and returns null.
      case 16: {
        return null;
      }
      default: {
        StringBuilder builder = (StringBuilder) obj;
        builder.getClass();
        RendererHelper k = (RendererHelper) payload;
        RenderingOptions a = k.options;
        int anEnum;
        // anEnum is 1 for enum entries, which later skip visibility, type parameters, the primary
        // constructor, supertypes and the where clause.
        if (r.getKind() == ClassKind.ENUM_ENTRY) {
          anEnum = 1;
        } else {
          anEnum = 0;
        }
        // When rendering starts from the name, every modifier and the keyword are skipped.
        if (!k.startsFromName()) {
          List list = r.getContextReceivers();
          list.getClass();
          k.renderContextReceivers(builder, list);
          k.renderAnnotations(builder, r, null);
          if (anEnum == 0) {
            Visibility visibility = r.getVisibility();
            visibility.getClass();
            k.renderVisibility(visibility, builder);
          }
          // Modality is skipped for abstract interfaces and for final singletons; every other
          // combination is passed to renderModality with the class's default modality.
          if ((r.getKind() != ClassKind.INTERFACE || r.getModality() != Modality.ABSTRACT) &&
              (!r.getKind().isSingleton() || r.getModality() != Modality.FINAL)) {
            Modality modality = r.getModality();
            modality.getClass();
            k.renderModality(modality, builder, RendererHelper.defaultModalityOf(r));
          }
          k.renderPlatformModifiers(r, builder);
          k.renderModifier(builder,
              k.modifiers().contains(RenderOption.INNER) && r.isInner(),
              "inner");
          k.renderModifier(builder,
              k.modifiers().contains(RenderOption.DATA) && r.isData(),
              "data");
          k.renderModifier(builder,
              k.modifiers().contains(RenderOption.INLINE) && r.isInline(),
              "inline");
          k.renderModifier(builder,
              k.modifiers().contains(RenderOption.VALUE) && r.isValue(),
              "value");
          k.renderModifier(builder,
              k.modifiers().contains(RenderOption.FUN) && r.isFun(),
              "fun");
          String keyword;
          if (r.isCompanionObject()) {
            keyword = "companion object";
          } else {
            // Kind ordinals map 0 class, 1 interface, 2 enum class, 3 enum entry, 4 annotation
            // class and 5 object; any other ordinal is reported and gives null.
            int ordinal = r.getKind().ordinal();
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  if (ordinal != 3) {
                    if (ordinal != 4) {
                      if (ordinal != 5) {
                        Errors.noWhenBranchMatched();
                        return null;
                      } else {
                        keyword = "object";
                      }
                    } else {
                      keyword = "annotation class";
                    }
                  } else {
                    keyword = "enum entry";
                  }
                } else {
                  keyword = "enum class";
                }
              } else {
                keyword = "interface";
              }
            } else {
              keyword = "class";
            }
          }
          builder.append(k.renderKeyword(keyword));
        }
        // Classes that are not companions just get a space and their name; companions are handled
        // by the option-driven branch below.
        if (!PredicatesKt.isCompanion(r)) {
          if (!k.startsFromName()) {
            RendererHelper.appendSpace(builder);
          }
          k.renderName(r, builder, true);
        } else {
          OptionValue mu = a.renderCompanionObjectName;
          KPropertyRef ox = RenderingOptions.PROPERTIES[31];
          mu.getClass();
          ox.getClass();
          // With renderCompanionObjectName on, "companion object" is written here only when
          // starting from the name, since otherwise the keyword was already written above; "of"
          // and the owner name follow when an owner exists.
          if ((Boolean) mu.value) {
            if (k.startsFromName()) {
              builder.append("companion object");
            }
            RendererHelper.appendSpace(builder);
            ContainingDeclaration owner = r.getContainingDeclaration();
            if (owner != null) {
              builder.append("of ");
              DescriptorName ownerName = owner.getName();
              ownerName.getClass();
              builder.append(k.renderNameText(ownerName, false));
            }
          }
          // The companion's own name is shown in debug mode or when it differs from the default
          // companion name; for a default-named companion of Foo with the option on, only
          // "companion object of Foo" appears.
          if (k.isDebugMode() || !Intrinsics.areEqual(r.getName(), SpecialNames.DEFAULT_COMPANION_NAME)) {
            if (!k.startsFromName()) {
              RendererHelper.appendSpace(builder);
            }
            DescriptorName name = r.getName();
            name.getClass();
            builder.append(k.renderNameText(name, true));
          }
        }
        if (anEnum == 0) {
          List typeParameters = r.getDeclaredTypeParameters();
          typeParameters.getClass();
          k.renderTypeParameters(builder, typeParameters, false);
          k.renderClassExtras(r, builder);
          // Singletons never show a primary constructor; other classes show one only when
          // renderPrimaryConstructor is on and a primary constructor exists.
          if (r.getKind().isSingleton()) {
          } else {
            OptionValue i = a.renderPrimaryConstructor;
            KPropertyRef ox2 = RenderingOptions.PROPERTIES[7];
            i.getClass();
            ox2.getClass();
            if (!((Boolean) i.value)) {
            } else {
              ConstructorDescriptor constructor = r.getPrimaryConstructor();
              if (constructor != null) {
                builder.append(" ");
                k.renderAnnotations(builder, constructor, null);
                Visibility visibility = constructor.getVisibility();
                visibility.getClass();
                k.renderVisibility(visibility, builder);
                builder.append(k.renderKeyword("constructor"));
                List parameters = constructor.getValueParameters();
                parameters.getClass();
                k.renderValueParameters(builder, parameters, constructor.hasStableParameterNames());
              }
            }
          }
          OptionValue x = a.hideSuperTypes;
          KPropertyRef ox3 = RenderingOptions.PROPERTIES[22];
          x.getClass();
          ox3.getClass();
          // Supertypes are hidden by the option and for a class whose default type is Nothing.
          if (((Boolean) x.value) || ExpectedNamesKt.isNothing(r.getDefaultType())) {
          } else {
            Collection collection = r.getTypeConstructor().getSupertypes();
            collection.getClass();
            // An empty supertype list, or one holding only Any, writes nothing; otherwise it
            // writes ": " and the supertypes joined by ", ", such as ": Base, Iface".
            if (collection.isEmpty() || ((collection.size() == 1) && ExpectedNamesKt.isAny((CallableDescriptor) collection.iterator().next()))) {
            } else {
              RendererHelper.appendSpace(builder);
              builder.append(": ");
              TypeAdapter typeAdapter = new TypeAdapter(k, 1);
              CollectionsKt.joinTo(collection, builder, ", ", null, null, typeAdapter, 60);
            }
          }
          // The where clause is written after the supertypes, using the same type parameter list
          // as the header.
          k.renderWhereClause(builder, typeParameters);
        }
        // Every path that finishes rendering returns Unit.INSTANCE.
        return Unit.INSTANCE;
      }
    }
  }

  // Renders a constructor declaration into the builder.
  public Object renderConstructor(ConstructorDescriptor constructorDescriptor, Object obj) {
    switch (kind) {
      case 16:
        // Kind 16 treats a constructor like any function and returns the object that
        // renderFunction builds for kind 16.
        return renderFunction(constructorDescriptor, obj);
      default:
        boolean isPrimary = constructorDescriptor.isPrimary;
        StringBuilder builder = (StringBuilder)obj;
        builder.getClass();
        RendererHelper k = (RendererHelper) payload;
        k.getClass();
        k.renderAnnotations(builder, constructorDescriptor, null);
        RenderingOptions a = k.options;
        OptionValue o = a.showSealedVisibility;
        KPropertyRef ox = RenderingOptions.PROPERTIES[13];
        o.getClass();
        ox.getClass();
        boolean visibilityWritten;
        // Constructors of sealed classes get no visibility unless showSealedVisibility is set.
        // visibilityWritten records whether any visibility text was written.
        if (!(Boolean) o.value &&
            constructorDescriptor.getContainingClass().getModality() == Modality.SEALED) {
          visibilityWritten = false;
        } else {
          Visibility visibility = constructorDescriptor.getVisibility();
          visibility.getClass();
          visibilityWritten = k.renderVisibility(visibility, builder);
        }
        k.renderMemberKind(constructorDescriptor, builder);
        OptionValue mu = a.alwaysRenderConstructorKeyword;
        KPropertyRef ox4 = RenderingOptions.PROPERTIES[40];
        mu.getClass();
        ox4.getClass();
        boolean includeConstructorKeyword;
        // The keyword "constructor" is written when the option forces it, for any secondary
        // constructor, or when a visibility was written; a primary constructor with no visibility
        // text omits it.
        if (((Boolean) mu.value) || !isPrimary || visibilityWritten) {
          includeConstructorKeyword = true;
        } else {
          includeConstructorKeyword = false;
        }
        if (includeConstructorKeyword) {
          builder.append(k.renderKeyword("constructor"));
        }
        ClassDescriptor constructedClass = constructorDescriptor.getConstructedClass();
        constructedClass.getClass();
        OptionValue mu2 = a.renderClassNameForConstructor;
        KPropertyRef ox5 = RenderingOptions.PROPERTIES[25];
        mu2.getClass();
        ox5.getClass();
        // With renderClassNameForConstructor on, the class name and type parameters follow the
        // keyword, with a space only when the keyword was written.
        if ((Boolean) mu2.value) {
          if (includeConstructorKeyword) {
            builder.append(" ");
          }
          k.renderName(constructedClass, builder, true);
          List types = constructorDescriptor.getTypeParameters();
          types.getClass();
          k.renderTypeParameters(builder, types, false);
        }
        List parameters = constructorDescriptor.getValueParameters();
        parameters.getClass();
        k.renderValueParameters(builder, parameters, constructorDescriptor.hasStableParameterNames());
        OptionValue q = a.renderDelegatingCall;
        KPropertyRef ox6 = RenderingOptions.PROPERTIES[15];
        q.getClass();
        ox6.getClass();
        // Only secondary constructors get a delegating call, and only when the constructed class
        // has a primary constructor.
        if (((Boolean) q.value) && !isPrimary) {
          ConstructorWithDefaults primaryConstructor = constructedClass.getPrimaryConstructor();
          if (primaryConstructor != null) {
            Iterable valueParameters = primaryConstructor.getValueParameters();
            valueParameters.getClass();
            Collection destination = new ArrayList<>();
            Iterator params = valueParameters.iterator();
            // keeps the parameters without a default value that are not varargs
            while (params.hasNext()) {
              Object param = params.next();
              ValueParameterDescriptor parameter = (ValueParameterDescriptor) param;
              if (!parameter.declaresDefaultValue() &&
                  parameter.varargElementType == null) {
                destination.add(param);
              }
            }
            // The call lists the primary's required, non-vararg parameters; for a primary (a: Int,
            // b: Int = 0, vararg c: String) this writes " : this(a)", and nothing is written when
            // no parameter is left.
            if (!((Collection<?>) destination).isEmpty()) {
              builder.append(" : ");
              builder.append(k.renderKeyword("this"));
              builder.append(CollectionsKt.joinToString(destination, ", ", "(", ")",
                  MapperFunction.PARAMETER_RENDERER, 24));
            }
          }
        }
        OptionValue mu3 = a.renderClassNameForConstructor;
        KPropertyRef ox7 = RenderingOptions.PROPERTIES[25];
        mu3.getClass();
        ox7.getClass();
        // The where clause is only written when the class name and type parameters were written
        // above.
        if (((Boolean) mu3.value)) {
          List typeParameters = constructorDescriptor.getTypeParameters();
          typeParameters.getClass();
          k.renderWhereClause(builder, typeParameters);
        }
        return Unit.INSTANCE;
    }
  }

  public Object renderProperty(PropertyDescriptor r, Object obj) {
    switch(kind) {
      case 16: {
        // Kind 16 builds an accessor object for the property instead of rendering text, and the
        // object chosen depends on isVar and the receiver count.
        Unit unit = (Unit) obj;
        BodyEventSet zv3 = (BodyEventSet) payload;
        r.getClass();
        unit.getClass();
        // number of receivers: dispatch and extension
        int receiverCount = (r.dispatchReceiver != null ? 1 : 0) + (r.extensionReceiver != null ? 1 : 0);
        if (r.isVar) {
          if (receiverCount == 0) {
            return new PlainPropertyGetter(zv3, r);
          }
          if (receiverCount == 1) {
            return new PropertyGetter0(zv3, r);
          }
          if (receiverCount == 2) {
            return new PropertyGetter1(zv3, r);
          }
        }
        else {
          if (receiverCount == 0) {
            return new PlainPropertySetter(zv3, r);
          }
          if (receiverCount == 1) {
            return new PropertySetter0(zv3, r);
          }
          if (receiverCount == 2) {
            return new PropertySetter1(zv3, r);
          }
        }
        Errors.fail("Unsupported property: ", r);
        return null;
      }
      default: {
        StringBuilder builder = (StringBuilder) obj;
        r.getClass();
        builder.getClass();
        // All text output for properties goes through the shared renderProperty helper of the
        // RendererHelper in payload.
        RendererHelper.renderProperty((RendererHelper) payload, r, builder);
        return Unit.INSTANCE;
      }
    }
  }

  public Object renderFunction(TypeSubstitutor function, Object obj) {
    switch (kind) {
      case 16:
        ((Unit) obj).getClass();
        // Kind 16 returns a renderer object built from the payload's event set and the function.
        return new FunctionRenderer((BodyEventSet) payload, function);
      default:
        StringBuilder builder = (StringBuilder) obj;
        renderFunctionBody(function,
            builder);
        return Unit.INSTANCE;
    }
  }

  // Renders a function declaration: modifiers, "fun", receiver, name, parameters and return type.
  public void renderFunctionBody(TypeSubstitutor l, StringBuilder builder) {
    builder.getClass();
    RendererHelper k = (RendererHelper) payload;
    RenderingOptions a = k.options;
    // When rendering starts from the name, everything before it is skipped: modifiers, "fun", type
    // parameters and receiver.
    if (!k.startsFromName()) {
      OptionValue g = a.withoutModifiers;
      KPropertyRef ox13 = RenderingOptions.PROPERTIES[5];
      g.getClass();
      ox13.getClass();
      // withoutModifiers drops context receivers, annotations, visibility and all other modifiers,
      // but "fun", type parameters and the receiver are still written.
      if (!((Boolean) g.value)) {
        List contextReceivers = l.getContextReceivers();
        contextReceivers.getClass();
        k.renderContextReceivers(builder, contextReceivers);
        k.renderAnnotations(builder, l, null);
        Visibility visibility = l.getVisibility();
        visibility.getClass();
        k.renderVisibility(visibility, builder);
        k.renderFunctionModality(l, builder);
        OptionValue mu2 = a.renderAllModifiers;
        KPropertyRef ox14 = RenderingOptions.PROPERTIES[44];
        mu2.getClass();
        ox14.getClass();
        if ((Boolean) mu2.value) {
          k.renderPlatformModifiers(l, builder);
        }
        k.renderOverride(l, builder);
        OptionValue mu3 = a.renderAllModifiers;
        KPropertyRef ox15 = RenderingOptions.PROPERTIES[44];
        mu3.getClass();
        ox15.getClass();
        // With renderAllModifiers off, suspend is the only function modifier written.
        if ((Boolean) mu3.value) {
          boolean isOperator = l.isOperator();
          boolean infix = false;
          boolean operator;
          // "operator" is omitted when an overridden function already has it, unless inherited modifiers are rendered
          operatorCheck: {
            // operator is written unless some overridden function is already operator and
            // inherited modifiers are hidden; with no overridden functions, or none that is
            // operator, it is written.
            if (isOperator) {
              Collection overridden = l.getOverridden();
              overridden.getClass();
              anyOperator: {
                if (!overridden.isEmpty()) {
                  Iterator overriddenIterator = overridden.iterator();
                  do {
                    if (!overriddenIterator.hasNext()) {
                      break anyOperator;
                    }
                  } while (!((TypeSubstitutor) overriddenIterator.next()).isOperator());
                  OptionValue mu4 = a.renderInheritedModifiers;
                  KPropertyRef ox16 = RenderingOptions.PROPERTIES[39];
                  mu4.getClass();
                  ox16.getClass();
                  if (!((Boolean) mu4.value)) {
                    operator = false;
                    break operatorCheck;
                  }
                }
              }
              operator = true;
            } else {
              operator = false;
            }
          }
          infixCheck: {
            // infix follows the same rule as operator: it is left out only when an overridden
            // function is infix and renderInheritedModifiers is off.
            if (l.isInfix()) {
              Collection overridden = l.getOverridden();
              overridden.getClass();
              anyInfix: {
                if (!overridden.isEmpty()) {
                  Iterator overriddenIterator = overridden.iterator();
                  do {
                    if (!overriddenIterator.hasNext()) {
                      break anyInfix;
                    }
                  } while (!((TypeSubstitutor) overriddenIterator.next()).isInfix());
                  OptionValue mu5 = a.renderInheritedModifiers;
                  KPropertyRef ox17 = RenderingOptions.PROPERTIES[39];
                  mu5.getClass();
                  ox17.getClass();
                  if (!((Boolean) mu5.value)) {
                    break infixCheck;
                  }
                }
              }
              infix = true;
            }
          }
          k.renderModifier(builder, l.isTailrec(), "tailrec");
          k.renderModifier(builder, l.isSuspend(), "suspend");
          k.renderModifier(builder, l.isInline(), "inline");
          k.renderModifier(builder, infix, "infix");
          k.renderModifier(builder, operator, "operator");
        } else {
          k.renderModifier(builder, l.isSuspend(), "suspend");
        }
        k.renderMemberKind(l, builder);
        // The two hidden-function markers appear only in debug mode, as inline comments before the
        // keyword.
        if (k.isDebugMode()) {
          if (l.isHiddenToOvercomeSignatureClash()) {
            builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
          }
          if (l.isHiddenForResolutionEverywhereBesideSupercalls()) {
            builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
          }
        }
      }
      builder.append(k.renderKeyword("fun"));
      builder.append(" ");
      List typeParameters = l.getTypeParameters();
      typeParameters.getClass();
      k.renderTypeParameters(builder, typeParameters, true);
      ReceiverParameter receiver = l.getExtensionReceiver();
      // An extension receiver is written with its annotations and type, then a dot, right before
      // the name.
      if (receiver != null) {
        k.renderAnnotations(builder, receiver, ReceiverKind.RECEIVER);
        CallableDescriptor type = receiver.getType();
        type.getClass();
        builder.append(k.renderReceiverType(type));
        builder.append(".");
      }
    }
    k.renderName(l, builder, true);
    List valueParameters = l.getValueParameters();
    valueParameters.getClass();
    k.renderValueParameters(builder, valueParameters, l.hasStableParameterNames());
    k.renderReceiverAfterName(l, builder);
    CallableDescriptor returnType = l.getReturnType();
    OptionValue omitReturnType = a.omitReturnType;
    KPropertyRef[] properties = RenderingOptions.PROPERTIES;
    KPropertyRef ox18 = properties[10];
    omitReturnType.getClass();
    ox18.getClass();
    // omitReturnType suppresses the return type entirely.
    if (!((Boolean) omitReturnType.value)) {
      OptionValue renderUnitReturnType = a.renderUnitReturnType;
      KPropertyRef ox19 = properties[9];
      renderUnitReturnType.getClass();
      ox19.getClass();
      // With renderUnitReturnType off, a Unit return type is left out, so fun f(): Unit renders
      // without ": Unit"; with the option on, or a null return type, ": " is always written, and a
      // null type appears as "[NULL]".
      if (!((Boolean) renderUnitReturnType.value) && returnType != null) {
        DescriptorName unitName = ExpectedNamesKt.UNIT_NAME;
        if (!ExpectedNamesKt.isConstructedFrom(returnType, StandardTypes.UNIT)) {
          builder.append(": ");
          builder.append(returnType == null ? "[NULL]" : k.renderType(returnType));
        }
      } else {
        builder.append(": ");
        builder.append(returnType == null ? "[NULL]" : k.renderType(returnType));
      }
    }
    // The where clause always ends the declaration, even when the name-first path skipped the type
    // parameters.
    List typeParameters = l.getTypeParameters();
    typeParameters.getClass();
    k.renderWhereClause(builder, typeParameters);
  }

  // Renders a property accessor according to the configured accessor render mode.
  public void renderAccessor(PropertyAccessor accessor, StringBuilder sb, String prefix) {
    RendererHelper k = (RendererHelper) payload;
    OptionValue mu = k.options.accessorRenderMode;
    KPropertyRef ox = RenderingOptions.PROPERTIES[32];
    mu.getClass();
    ox.getClass();
    // The render mode comes from the accessorRenderMode option, which selects one of the three
    // behaviours below.
    int ordinal = ((RenderMode) mu.value).ordinal();
    // Mode 0 writes "<prefix> for " followed by the property, mode 1 renders the accessor as a full
    // function, and mode 2 writes nothing.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          // An unknown mode is reported and nothing is written.
          Errors.noWhenBranchMatched();
        }
      } else {
        renderFunctionBody(accessor, sb);
        return;
      }
    } else {
      k.renderPlatformModifiers(accessor, sb);
      // Mode 0 gives, for example, "get for " followed by the rendered property when prefix is
      // "get".
      sb.append(prefix.concat(" for "));
      PropertyBackingField property = accessor.getCorrespondingProperty();
      property.getClass();
      RendererHelper.renderProperty(k, property, sb);
    }
  }

  // Writes the message as a group: start tag (wire type 3), body, end tag (wire type 4).
  public void writeMessageField(int fieldNumber, Object value, FieldWriter schema) throws IOException {
    // The payload must be the OutputBuffer given to the kind 14 constructor.
    OutputBuffer output = (OutputBuffer) this.payload;
    Message message = (Message)value;
    output.writeTag(fieldNumber, 3);
    // The schema writes through output.writer, which the OutputBuffer constructor set to a holder,
    // so nested messages come back through this method.
    schema.write(output.writer, message);
    output.writeTag(fieldNumber, 4);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original throwable leaves
    // unchanged; the method never returns, and its return type only lets callers write throw.
    throw (T) thrown;
  }
}
