/*
 * Bundles many unrelated jobs in one class: each constructor stores a role code in `type` and
 * fills `first`, `second` and `third` with that role's objects, and each method casts those slots
 * back to the types its role expects. A method therefore works only on an instance built by the
 * matching constructor, and on any other instance it fails at its first cast or reads an unrelated
 * slot. The roles cover a ViewModel store lookup, a work database record reader and writer, a
 * lifecycle event dispatcher, widget measuring and layout, activity result unregistration, audio
 * temp file handling through FFmpeg, and video controller binding.
 */
package app.core

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import adclient.VideoControllerBinder
import adclient.VideoLifecycleCallbacksWrapper
import adutil.AdLog
import app.noise.NativeAdLoadedListener
import base.ActivityRef
import appcompat.TwilightInfo
import callback.Callback
import contract.ResultContract
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import fragment.FragmentLog
import fragment.MenuProviderImpl
import coroutines.Operation
import frame.FrameInfo
import inputcontent.InputContentInfoImpl
import layout.WidgetMeasurer
import measuring.MeasureResult
import metadata.BuildInfo
import model.ModelFactory
import options.Options
import provider.ProviderFactory
import room.CopyOpenHelper
import room.Database
import room.InsertAdapter
import room.Query
import room.SharedStatement
import signal.CancelListener
import solver.GoalVariable
import solver.Row
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import statement.CompiledStatement
import taskexec.MainThreadPoster
import taskexec.TaskRunner
import tools.ToolUtils
import app.util.PathUtils
import valuecallback.ValueCallback
import values.FixedValue
import widgets.Widget
import widgets.WidgetContainer
import workdb.InsertAdapterImpl
import workdb.SharedStatementImpl
import workdb.SystemIdRecord
import workutil.SequentialExecutor

import app.util.AppUtils
import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
import com.google.android.gms.internal.ads.LockObject
import com.google.android.gms.internal.ads.MissingClassException

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

// Shared holder: `type` selects which role an instance plays and how the three slots are used.
open class AppTaskHost : InputContentInfoImpl, CancelListener, Callback, OpenHelperFactory, TaskRunner, ValueCallback {
    /**
     * Role code set by each constructor; in this class only toString reads it, and 3 selects the
     * bracketed vector form.
     */
    @JvmField var type: Int = 0
    /**
     * Which object each slot holds, and which slot a constructor fills first, differs per
     * constructor; for example the ResultRegistry constructor puts the registry in third and the
     * key in first.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /**
     * Type 14 gets a fresh FrameInfo for compute and a null result in third, and type 15 gets a
     * plain object in first. Every other code gets two empty immutable lists in first and second.
     */
    constructor(i: Int) {
        type = i
        if (i != 14) {
            if (i != 15) {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            } else {
                first = Any()
            }
        } else {
            first = FrameInfo()
            third = null
        }
    }

    /**
     * Type 2: getLastKnownLocation2 queries the location manager kept in second, and third holds a
     * fresh TwilightInfo.
     */
    constructor(context: Context, locationManager: LocationManager) {
        type = 2
        third = TwilightInfo()
        first = context
        second = locationManager
    }

    /**
     * Type 19: the package name in first is read from the same context that is kept in second.
     */
    constructor(context: Context, info: BuildInfo) {
        type = 19
        second = context
        first = context.getPackageName()
        third = info.value
    }

    /**
     * Type 8: onChanged sends events to the registry in first through the Handler in second.
     * Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one.
     */
    constructor(owner: LifecycleOwner) {
        type = 8
        first = LifecycleRegistry(owner)
        second = Handler()
    }

    /**
     * Type 9: these three slots feed getOrCreateViewModel in the order store, factory, default
     * creation extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: Extras) {
        type = 9
        first = store
        second = factory
        third = defaultCreationExtras
    }

    /**
     * With no extras supplied, creation extras start empty.
     */
    constructor(store: ViewModelStore, factory: ModelFactory) : this(store, factory, EmptyExtras.INSTANCE)

    constructor(store: ViewModelStore, factory: ModelFactory, i: Int) : this(store, factory)

    /**
     * Default extras come from the owner only when it is a HasDefaultViewModelProviderFactory;
     * otherwise they are empty.
     */
    constructor(owner: ViewModelStoreOwner, factory: ProviderFactory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    )

    /**
     * Type 17 keeps the lock, the context and the URI in that slot order.
     */
    constructor(lock: LockObject, context: Context, uri: Uri) {
        type = 17
        first = lock
        second = context
        third = uri
    }

    /**
     * Type 0: unregister reads the registry from third and the key from first, and the contract
     * sits in second.
     */
    constructor(registry: ResultRegistry, s: String, contract: ResultContract) {
        type = 0
        third = registry
        first = s
        second = contract
    }

    /**
     * Each lookup may throw MissingClassException. FFprobe is only checked for presence, and its
     * class is discarded.
     */
    @Throws(MissingClassException::class)
    constructor(activity: ActivityRef) : this(
        activity,
        ToolUtils.loadClass("com.arthenica.mobileffmpeg.FFmpeg").also {
            ToolUtils.loadClass("com.arthenica.mobileffmpeg.FFprobe")
        },
        ToolUtils.loadClass("com.arthenica.mobileffmpeg.Config")
    )

    /**
     * Type 22: first becomes the path of the first external music files directory, which
     * copyToTempFile and deleteTempFiles use as their folder. The two classes go into static
     * ToolUtils fields shared by every instance. A Level class in Config's package is then loaded,
     * so if it is missing the constructor throws; for example, a.b.Config leads to loading
     * a.b.Level.
     */
    @Throws(MissingClassException::class)
    constructor(channel: ActivityRef, ffmpegClass: Class<*>, configClass: Class<*>) {
        type = 22
        second = channel
        first = channel.getExternalFilesDirs(Environment.DIRECTORY_MUSIC)[0].path
        ToolUtils.ffmpegClass = ffmpegClass
        ToolUtils.configClass = configClass
        val lastIndexOf = configClass.name.lastIndexOf('.')
        ToolUtils.loadClass(String.format("%s.Level", ToolUtils.configClass.name.substring(0, lastIndexOf)))
    }

    /**
     * Argument order differs from the slot order: o1 goes to third, o2 to first and o3 to second.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, i: Int) {
        type = i
        third = o1
        first = o2
        second = o3
    }

    /**
     * Fills first, second and third in argument order, unlike the four-argument form; i1 is not
     * stored.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, i: Int, i1: Int) {
        type = i
        first = o
        second = o2
        third = o3
    }

    /**
     * Type 5: hasRunningAnimations walks the copy-on-write list in second, so entries can be added
     * or removed while it iterates. The runnable sits in first.
     */
    constructor(runnable: Runnable) {
        type = 5
        second = CopyOnWriteArrayList<MenuProviderImpl>()
        third = HashMap<Any, Any>()
        first = runnable
    }

    constructor(k: String, l: Options, m: ModelFactory) {
        type = 20
        first = k
        second = l
        third = m
    }

    /**
     * Type 13: execute2 passes tasks to the SequentialExecutor wrapped around the given service,
     * and second posts work to the main looper.
     */
    constructor(service: ExecutorService) {
        type = 13
        second = Handler(Looper.getMainLooper())
        third = MainThreadPoster(this)
        first = SequentialExecutor(service)
    }

    /**
     * Type 12: both helpers are built from the same database and this instance; insertSystemIdInfo
     * uses second and deleteSystemIdInfo uses third.
     */
    constructor(database: Database) {
        type = 12
        first = database
        second = InsertAdapterImpl(this, database, 2)
        third = SharedStatementImpl(this, database, 2)
    }

    /**
     * Also type 14, but getResult returns the fixed value in third for every frame.
     */
    constructor(value: FixedValue) {
        type = 14
        first = FrameInfo()
        third = value
    }

    /**
     * Type 3 fills third and second and leaves first null, so toString prints "[ ] null".
     */
    constructor(row: Row, l: Row) {
        type = 3
        third = row
        second = l
    }

    /**
     * Type 4: collectFlagged fills the list in first, every measure call reuses the one
     * MeasureResult in second, and layoutWidget lays out the root in third.
     */
    constructor(m: WidgetContainer) {
        type = 4
        first = ArrayList<Widget>()
        second = MeasureResult()
        third = m
    }

    fun execute2(runnable: Runnable) {
        (first as SequentialExecutor).execute(runnable)
    }

    /**
     * The store key is built from the canonical name, so repeated calls for one class share one
     * instance; for example com.x.MyModel is stored under
     * androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyModel. Local and anonymous classes
     * have no canonical name and are refused.
     */
    fun getCreationCallback(modelClass: Class<*>): ViewModel {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getOrCreateViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        )
    }

    /**
     * Wraps the helper that the delegate factory in third builds from the same configuration,
     * adding the name in first and the file in second and keeping the callback's schema version.
     */
    override fun createSpec(baseSpec: OpenHelperConfiguration): OpenHelper {
        return CopyOpenHelper(
            baseSpec.context,
            first as String,
            second as File,
            baseSpec.callback.version,
            (third as OpenHelperFactory).createSpec(baseSpec)
        )
    }

    /**
     * end() jumps the animator in first to its final state. The operation in second is logged only
     * when FragmentLog allows that level.
     */
    override fun cancelAnimator() {
        val animator = first as Animator
        animator.end()
        if (FragmentLog.isEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + (second as Operation?) + " has been canceled.")
        }
    }

    /**
     * A stored instance is reused only if it is a modelClass instance, and a null entry never is.
     * The replacement gets extras copied from the defaults plus its key. If the factory lacks the
     * two-argument create, the AbstractMethodError falls back to the one-argument create. Any
     * displaced instance has onCleared() called.
     */
    fun getOrCreateViewModel(modelClass: Class<*>, key: String): ViewModel {
        val viewModel = (first as ViewModelStore).map.get(key) as ViewModel?
        if (modelClass.isInstance(viewModel)) {
            return viewModel as ViewModel
        } else {
            val extras = MutableExtras(third as Extras)
            extras.map.put(ProviderFactory.VIEW_MODEL_KEY, key)
            val created: ViewModel = try {
                (second as ViewModelProvider.Factory).create(modelClass, extras)
            } catch (ignore: AbstractMethodError) {
                (second as ViewModelProvider.Factory).create(modelClass)
            }
            val oldViewModel = (first as ViewModelStore).map.put(key, created) as ViewModel?
            oldViewModel?.onCleared()
            return created
        }
    }

    /**
     * Returns null when the provider is disabled, when it has no fix, or when any exception
     * occurs, such as a SecurityException for a missing permission; failures are only logged at
     * debug level.
     */
    fun getLastKnownLocation2(provider: String?): Location? {
        var location: Location? = null
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                location = (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }

        return location
    }

    /**
     * A null id is bound as SQL NULL, and because work_spec_id=NULL never matches, the result is
     * then null. Only the first row is read. The cursor and the statement are released in finally,
     * even when a missing column makes the lookup throw.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdRecord? {
        val statement: Query = Query.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (first as Database).assertNotSuspendingTransaction()
        val _cursor: Cursor = (first as Database).query(statement)
        try {
            val _cursorIndexOfWorkSpecId: Int = ToolUtils.getColumnIndexOrThrow(_cursor, "work_spec_id")
            val _cursorIndexOfSystemId: Int = ToolUtils.getColumnIndexOrThrow(_cursor, "system_id")
            val _result: SystemIdRecord?
            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String?
                _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpSystemId: Int
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                _result = SystemIdRecord(_tmpSystemId, _tmpWorkSpecId)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            statement.release()
        }
    }

    /**
     * These accessors read the slots directly: the clip URI from first, the description from
     * second and the content URI from third, while getInputContentInfo always returns null.
     */
    override fun getClipUri(): Uri? {
        return first as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun getContentUri(): Uri? {
        return third as Uri?
    }

    /**
     * Subclasses can compute a value from the frame; the base version returns third, which is the
     * fixed value of the FixedValue constructor.
     */
    open fun getResult(frameInfo: FrameInfo): Any? {
        return third
    }

    fun compute(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        keyframeProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // The same FrameInfo in first is refilled on every call, so getResult must not keep it
        // after returning, and concurrent calls would overwrite each other's fields.
        val tmp = first as FrameInfo
        tmp.startFrame = startFrame
        tmp.endFrame = endFrame
        tmp.startValue = startValue
        tmp.endValue = endValue
        tmp.keyframeProgress = keyframeProgress
        tmp.interpolatedProgress = interpolatedProgress
        tmp.overallProgress = overallProgress
        return getResult(tmp)
    }

    override fun onComplete() {
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
     * insert back.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdRecord) {
        val db = first as Database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (second as InsertAdapter).insert(systemIdInfo)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Fills the shared MeasureResult from the widget's current behaviors and size, asks the
     * measurer, then copies the measured size and baseline back to the widget. On an axis with
     * behavior 3, a positive dimension ratio and matchConstraintDefault 4, the measurer is shown
     * behavior 1; for example horizontal 3, ratio 1.5 and default[0] 4 give horizontalBehavior 1.
     * measureStrategy is reset to 0 before returning whether a solver pass is needed.
     */
    fun measure(optimizationLevel: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
        val measure = second as MeasureResult
        measure.horizontalBehavior = widget.dimensionBehaviors[0]
        measure.verticalBehavior = widget.dimensionBehaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = optimizationLevel
        val matchWidthSolverDimension: Boolean = measure.horizontalBehavior == 3
        val matchHeightSolverDimension: Boolean = measure.verticalBehavior == 3
        val horizontalMatchConstraintsDimension: Boolean = matchWidthSolverDimension && widget.dimensionRatio > 0.0f
        val verticalMatchConstraintsDimension: Boolean = matchHeightSolverDimension && widget.dimensionRatio > 0.0f
        val matchConstraintDefault = widget.matchConstraintDefault
        if (horizontalMatchConstraintsDimension && matchConstraintDefault[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalMatchConstraintsDimension && matchConstraintDefault[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        widget.hasBaseline = measure.measuredBaseline > 0
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Returns true as soon as any entry's owner returns true from onMenuSelected, and false for an
     * empty list.
     */
    fun hasRunningAnimations(): Boolean {
        for (entry in second as CopyOnWriteArrayList<MenuProviderImpl>) {
            if (entry.owner.onMenuSelected()) {
                return true
            }
        }
        return false
    }

    /**
     * The previous dispatch is run directly first, so it cannot land after the new event. The new
     * event goes to the front of the Handler queue, ahead of work already posted.
     */
    fun onChanged(liveData: Lifecycle.Event) {
        val previous = third as ServiceLifecycleDispatcher.DispatchRunnable?
        previous?.run()
        val dispatch = ServiceLifecycleDispatcher.DispatchRunnable(first as LifecycleRegistry, liveData)
        third = dispatch
        (second as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Deletes only the tmp_audio_tool_file_ files that copyToTempFile creates in the folder in
     * first. It then clears all three slots, so file methods fail on this instance afterwards.
     */
    fun deleteTempFiles() {
        val dir: File = File(first as String)
        for (file: File in dir.listFiles()!!) {
            if (file.getName().startsWith("tmp_audio_tool_file_")) {
                file.delete()
            }
        }
        first = null
        second = null
        third = null
    }

    @Throws(IOException::class)
    fun applyNoiseFilter(markSaved: NativeAdLoadedListener?) {
        val command = String.format(Locale.US, "-y -i %s -af \"afftdn=nr=97:nf=-23:tn=1:nt=s, volume=1.25\"", (third as File).path)
        AppUtils.runFfmpeg(third as File, command)
        if (markSaved != null) {
            markSaved.onNoiseRemoved(third as File)
        }
    }

    /**
     * The shared statement from third is acquired before the transaction and handed back in
     * finally, so it is reused across calls. A null id binds SQL NULL.
     */
    fun deleteSystemIdInfo(id: String?) {
        (first as Database).assertNotSuspendingTransaction()
        val _stmt: CompiledStatement = (third as SharedStatement).acquire()
        if (id == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, id)
        }
        (first as Database).beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
            (third as SharedStatement).release(_stmt)
        }
    }

    /**
     * For type 3, prints the nine strength entries 0 to 8 of the goal variable in first, followed
     * by the variable itself.
     */
    override fun toString(): String {
        return when (type) {
            3 -> {
                var str = "[ "
                if (first != null) {
                    for (i in 0..8) {
                        str += (first as GoalVariable).strengthVector[i].toString() + " "
                    }
                }
                str + "] " + (first as GoalVariable?)
            }
            else -> super.toString()
        }
    }

    /**
     * Copies the temp file in third to path. Throws FileNotFoundException when the parent folder
     * does not exist or path is a directory, so callers must create the folders first.
     */
    @Throws(IOException::class)
    fun exportFile(path: String) {
        val outputFile = File(path)
        if (!outputFile.parentFile.exists() || outputFile.isDirectory) {
            throw FileNotFoundException("Invalid output path or you use directory path instead of file path!")
        } else {
            AppUtils.copyFile(third as File, File(path))
        }
    }

    /**
     * Saves the container's minimum sizes and zeroes them while the new width and height are set,
     * then restores them with negatives clamped to 0; for example a min width of -5 comes back as
     * 0. The root in third, which may differ from the container, is then laid out with the given
     * pass.
     */
    fun layoutWidget(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val left: Int = container.minWidth
        val top: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (left < 0) 0 else left
        container.minHeight = if (top < 0) 0 else top
        val root = third as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * The request code mapping is dropped only if the key was never launched, so a launched
     * request's result can still be matched to its code. The callback and any pending results are
     * always removed, with a warning logged for each result dropped. The lifecycle container
     * lookup gives null when none is registered for the key.
     */
    fun unregister() {
        val tmp = third as ResultRegistry
        val key = first as String
        if (!tmp.launchedKeys.contains(key)) {
            val requestCode = tmp.keyToRc.remove(key) as Int?
            if (requestCode != null) {
                tmp.rcToKey.remove(requestCode)
            }
        }
        tmp.keyToCallback.remove(key)
        val parsedPendingResults = tmp.parsedPendingResults
        if (parsedPendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                "Dropping pending result for request $key: " + parsedPendingResults[key]
            )
            parsedPendingResults.remove(key)
        }
        val pendingResults = tmp.pendingResults
        if (pendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry", "Dropping pending result for request " + key
                        + ": " + pendingResults.getParcelable<Parcelable>(key)
            )
            pendingResults.remove(key)
        }
        val lifecycleContainer = tmp.keyToLifecycleContainers[key]
        PathUtils.release(lifecycleContainer)
    }

    /**
     * Rebuilds the list in first from the direct children that have behavior 3 on either axis,
     * then flags the dependency graph for rebuilding.
     */
    fun collectFlagged(container: WidgetContainer) {
        (first as ArrayList<Widget>).clear()
        val size: Int = container.children.size
        for (i in 0 until size) {
            val currentWidget = container.children.get(i) as Widget
            val dimensionBehaviors = currentWidget.dimensionBehaviors
            if (dimensionBehaviors[0] == 3 || dimensionBehaviors[1] == 3) {
                (first as ArrayList<Widget>).add(currentWidget)
            }
        }
        container.dependencyGraph.needBuildGraph = true
    }

    /**
     * Copies the file into the folder in first under the prefix, the current time in milliseconds
     * and the original extension; for example song.mp3 at time 1000 becomes
     * tmp_audio_tool_file_1000.mp3, and a name without a dot gets no extension. third is set
     * before copying, so it names the new file even if the copy fails.
     */
    @Throws(IOException::class)
    fun copyToTempFile(path: String) {
        val imported: File = File(path)
        if (!imported.exists() || imported.isDirectory) {
            throw FileNotFoundException()
        }
        val importedName = imported.name
        val extensionIdx: Int = importedName.lastIndexOf(".")
        val tempFile =
            File((first as String) + File.separator + "tmp_audio_tool_file_" + System.currentTimeMillis() + (if (extensionIdx == -1) "" else importedName.substring(
                extensionIdx
            )))
        third = tempFile
        AppUtils.copyFile(imported, tempFile)
    }

    /**
     * Stores the controller while holding the lock object in first. If callbacks are already in
     * third, they are passed to the new controller through a wrapper; a RemoteException is logged
     * and does not escape. The inner lock on the same object is reentrant.
     */
    fun setVideoController(videoController: VideoControllerBinder?) {
        synchronized(first!!) {
            second = videoController
            val callbacks = third as VideoLifecycleCallbacks?
            if (callbacks != null) {
                synchronized(first!!) {
                    third = callbacks
                    val controller = second as VideoControllerBinder?
                    if (controller != null) {
                        try {
                            controller.setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper(callbacks))
                        } catch (e: RemoteException) {
                            AdLog.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField var instance: AppTaskHost? = null
    }
}
