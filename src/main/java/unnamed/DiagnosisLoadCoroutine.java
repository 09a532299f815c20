package unnamed;

import plant.master.ui.activity.my.history.DiagnosePlantFragment;

/**
 * Loads the diagnosis history for DiagnosePlantFragment. A fresh instance is built for each
 * invocation.
 */
public final class DiagnosisLoadCoroutine extends Qq implements u123 {
    public final DiagnosePlantFragment fragment;

    public DiagnosisLoadCoroutine(DiagnosePlantFragment diagnosePlantFragment, u4d3 continuation) {
        super(2, continuation);
        this.fragment = diagnosePlantFragment;
    }

    @Override
    public final u4d3 create(Object obj, u4d3 continuation) {
        return new DiagnosisLoadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns unit.
        DiagnosisLoadCoroutine coroutine = (DiagnosisLoadCoroutine) this.create((ue97) obj, (u4d3) obj2);
        Ou unit = Ou.Ϳ;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u203 coroutineSingletons = u203.COROUTINE_SUSPENDED;
        ua73.֏(obj);
        DiagnosePlantFragment diagnosePlantFragment = this.fragment;
        ResultHolder resultHolder = u6c1.ԩ(diagnosePlantFragment.diagnosisDao.getAllDiagnosis());
        // The observer is bound to the fragment's view lifecycle owner, not to the fragment
        // itself.
        Q0 viewLifecycleOwner = diagnosePlantFragment.getViewLifecycleOwner();
        EqualityWrapper observer = new EqualityWrapper(new ActionDispatcher(diagnosePlantFragment, 4), 5);
        resultHolder.observe(viewLifecycleOwner, observer);
        return Ou.Ϳ;
    }
}
